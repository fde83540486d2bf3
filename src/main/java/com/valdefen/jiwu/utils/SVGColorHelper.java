package com.valdefen.jiwu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * All three loaders print a stack trace on failure and leave the ImageView's current image
 * unchanged.
 */
public class SVGColorHelper {

    /**
     * Loads an SVG image from the resources and displays it in the given ImageView.
     *
     * @param context   The context used to access resources.
     * @param resId     The resource ID of the SVG image (e.g., R.raw.emoji).
     * @param imageView The ImageView where the SVG will be displayed.
     */
    public static void loadSvgImage(Context context, int resId, ImageView imageView) {
        try {
            SVG svg = SVG.getFromResource(context, resId);
            // renderToPicture uses the SVG's own document size. An SVG without width or height may
            // render at a default size.
            PictureDrawable drawable = new PictureDrawable(svg.renderToPicture());
            imageView.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a new color for the whole SVG icon.
     *
     * @param context       The context used to access resources.
     * @param imageView     The ImageView where the SVG will be displayed.
     * @param svgResourceId The resource ID of the SVG file (e.g., R.raw.emoji).
     * @param newColor      The new color to be applied to the SVG.
     */
    public static void setSVGColor(Context context, ImageView imageView, int svgResourceId, int newColor) {
        try {
            // Load SVG from raw resources
            SVG svg = SVG.getFromInputStream(context.getResources().openRawResource(svgResourceId));

            // Set document size
            svg.setDocumentWidth("100%");  // Ensure full width
            // Percentage sizes make the rendered picture follow the viewBox rather than any fixed
            // size in the file.
            svg.setDocumentHeight("100%"); // Ensure full height

            // Render SVG to a Picture (Android Picture object), then to a bitmap that supports tinting
            Picture picture = svg.renderToPicture();
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawPicture(picture);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);

            // Apply tint to the whole icon
            drawable.setTint(newColor);  // Apply new color to the drawable
            // SRC_IN keeps only the shape's coverage and fills it with newColor, so every opaque
            // pixel, strokes included, becomes one flat colour.
            drawable.setTintMode(PorterDuff.Mode.SRC_IN); // Ensure proper blending mode

            // Set the drawable to the ImageView
            imageView.setImageDrawable(drawable);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }




    // Alternative method: Change color in <path> via an injected <style> block
    public static void setSVGPathColor(Context context, ImageView imageView, int svgResourceId, int newColor) {
        try {
            // Load the SVG file as a string
            InputStream inputStream = context.getResources().openRawResource(svgResourceId);
            // Assumes available() returns the whole length of the raw resource and that one read()
            // fills the buffer. A short read would cut the SVG.
            byte[] svgBytes = new byte[inputStream.available()];
            inputStream.read(svgBytes);
            String svgString = new String(svgBytes, StandardCharsets.UTF_8);

            // The mask drops alpha, so a translucent colour is applied fully opaque; for example
            // 0x80FF0000 becomes #FF0000.
            String colorHex = String.format("#%06X", (0xFFFFFF & newColor));  // Convert to hex format

            // Add the <style> block right after the opening <svg ...> tag to set the fill color of the path
            String style = "<style>path { fill: " + colorHex + "; }</style>";
            int svgStart = svgString.indexOf("<svg");
            // Takes the first '>' after "<svg", which also matches the start of a tag such as
            // "<svgfoo". If no "<svg" is found, the file is parsed unmodified.
            int svgTagEnd = svgStart >= 0 ? svgString.indexOf('>', svgStart) : -1;
            // A CSS rule overrides fill presentation attributes on paths, but not fills set in
            // inline style attributes or on shapes other than path.
            String svgWithStyle = svgTagEnd >= 0
                    ? svgString.substring(0, svgTagEnd + 1) + style + svgString.substring(svgTagEnd + 1)
                    : svgString;

            // Load the modified SVG string into the SVG object
            SVG svg = SVG.getFromInputStream(new ByteArrayInputStream(svgWithStyle.getBytes(StandardCharsets.UTF_8)));

            // Convert SVG to PictureDrawable and set it on the ImageView
            PictureDrawable drawable = new PictureDrawable(svg.renderToPicture());
            imageView.setImageDrawable(drawable);

        } catch (IOException | SVGParseException e) {
            e.printStackTrace();
        }
    }
}
