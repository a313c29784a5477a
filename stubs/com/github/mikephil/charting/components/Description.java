// Stand-in for MPAndroidChart's Description: only its enabled flag (the text is not drawn).
package com.github.mikephil.charting.components;

/**
 * No text can be set here, unlike the library's Description, which has setText.
 */
public class Description extends ComponentBase {
}
