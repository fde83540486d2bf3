package com.valdefen.jiwu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One help-centre category with its entries, as parsed from the server's JSON.
 */
public class HelpCenterBean {
    /**
     * The field is named exactly as the JSON key it is read from, so renaming it breaks the
     * mapping.
     */
    private String category_name;
    private List<ListDTO> list;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One entry; content is HTML. Serializable because the list passes it to the details screen in
     * an Intent.
     */
    public static class ListDTO implements Serializable {
        /**
         * ListDTO is a static nested class, so serializing an entry does not pull in the outer
         * category. Its fields are Strings, which are Serializable too.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
