/*
 * Static configuration constants: the external-storage read and write permission names in a String
 * array, and a fixed list of clothing type labels filled when the class loads.
 */
package com.example.yichu.Config;

import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static members, so its values are built once when the class is first loaded and are
 * shared by all callers.
 */
public class AppConfig {
    // Storage Permissions
    public static final String[] storagePermissions = {
            // Permission Constants
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    static {
        // built but not stored anywhere
        String[] cameraPermissions = {

                android.Manifest.permission.CAMERA,
                "android.content.pm.action.REQUEST_PERMISSIONS",
                MediaStore.ACTION_IMAGE_CAPTURE
        };
    }

    /**
     * Double-brace initialisation creates an anonymous ArrayList subclass and fills it in its
     * instance initializer; final fixes only the reference, so the list itself stays mutable and
     * any caller can change the shared contents.
     */
    public static final List<String> clothingTypes = new ArrayList<String>() {
        {
            // Insertion order is kept, so index 0 is "jacket" and index 4 is "Bag"; String.equals
            // is case-sensitive, so lookups must use the capital B exactly as written.
            add("jacket");
            add("loose coat");
            add("trousers");
            add("shoes");
            add("Bag");
        }
    };

    static {
        // built but not stored anywhere
        new HashMap<String, String>() {
            {
                put("Version","straight tube type, waist type, loose type, slim fit type, raglan sleeve type");
                put("Sleeve length","no sleeve, short sleeve, medium sleeve (5 points, 7 points), long sleeve, bubble sleeve, raglan sleeve, " +
                        "lantern sleeve, bat sleeve, cap sleeve, trumpet sleeve, clamshell sleeve, horizontal (vertical) dart sleeve, drop " +
                        "shoulder shirt sleeve, drape sleeve, off shoulder sleeve, one piece sleeve");
                put("Length","short, medium, long)");
                put("Collar","round neck, V-neck, one-line collar, hooded collar, stand collar, lapel, square collar, high collar, " +
                        "middle collar, low collar, pointed collar, irregular collar");
                put("Patterns","stripes, plaid, solid color, hand drawn, dots, colors, cartoon, head portrait, animal, " +
                        "letter, shape, leopard pattern");
                put("Style","(Ruili, hippie, versatile, lady, Korean version, nationality, Europe and America, college, commuting, neutral, " +
                        "hip-hop, pastoral, punk, ol, Lolita, simplicity, bohemian, Japanese style, original design, sweet, British style, street / hip / " +
                        "avant garde, business leisure, fashion leisure, non mainstream)");
                put("Sleeve type","(bat sleeve, bubble sleeve, lantern sleeve, lotus leaf sleeve, shirt sleeve, regular sleeve, ox horn sleeve, Feifei sleeve, princess " +
                        "sleeve)");
                put("Texture","(pure cotton, silk, polyester, cotton + spandex, spandex, rayon)");
                put("Style details","(bow, lace, embroidery, epaulet decoration, patch decoration, set bead decoration, tassels, prints, rivets" +
                        ", multiple pockets, badges, cartoon, quilting, color matching, metal decoration, button decoration" +
                        ", epaulet, bright thread decoration, patchwork)");
                put("Craft","(hole breaking, splicing, old making, folding, hanging dyeing, tie dyeing)");
                put("Suitable season","(spring, summer, autumn, winter)");
                put("Suitable for the crowd","(girls, ladies, ladies, lovers)");
            }
        };
    }
}
