/*
 * Holds a single named int constant, which Java copies into every class that reads it.
 */
package app.resource;

public final class StringIds {

    public static final int mtrl_badge_content_description = 2131689472;
}
