/*
 * Plain value pairing an icon resource id with its label text.
 */
package item;

/**
 * 选择框的一个选项：图标和文字
 */
public class OptionItem {
    public int iconRes;
    public String text;

    public OptionItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    @Override
    public String toString() {
        // Adapters that render items through toString display just the label.
        return text;
    }
}
