/*
 * Makes Glide's cache key leave out a token query parameter, so one image fetched with different
 * tokens shares a cache entry.
 */
package com.valdefen.jiwu.utils.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 缓存key去掉token参数
 */
public class NiceGlideUrl extends GlideUrl {
    public NiceGlideUrl(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        return deleteToken(super.getCacheKey());
    }

    /**
     * Removes "?token=" up to the next "&": "a?token=x&b=1" becomes "a?b=1", and "a?token=x"
     * becomes "a". A token that isn't the first query parameter stays in place.
     */
    private String deleteToken(String url) {
        if( url == null ) {
            return null;
        }
        String token = "?token=";
        String token2 = "&";
        int pos = -1;
        String value = url;

        if (value.contains(token)){
            pos = value.indexOf(token);
        }

        int endPos = -1;
        if (pos != -1) {
            endPos = value.indexOf(token2, pos + 1);
            if (endPos != -1){
                value = value.substring(0, pos + 1) + value.substring(endPos + 1);
            }else{
                value = value.substring(0, pos);
            }
        }
        return value;
    }
}
