/*
 * Lays out tag text views from left to right and wraps to a new row when the next child would pass
 * the right padding, using one dp(8) gap both between tags and between rows. In append mode an
 * EditText stays as the last child; submitting it moves its trimmed text into a new tag, and
 * tapping a tag removes it. In both modes a tap also reports the tag to the listener. onMeasure
 * and onLayout apply matching wrap tests and skip GONE children.
 */
package com.example.yichu.Utiles.Tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.itheima.yichu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组：标签按行排列，放不下时换行。追加模式（atg_isAppendMode）末尾带输入框，
 * 输入后按完成键加入标签，点击标签将其删除。
 */
public class TagGroup extends ViewGroup {
    /**
     * Set from the attribute in the constructor; afterwards it decides whether setTags adds the
     * input box back and whether a tap removes the tag.
     */
    public boolean appendMode;
    /**
     * Null outside append mode. In append mode each setTags call replaces it with a new EditText,
     * because removeAllViews has dropped the old one.
     */
    public EditText inputView;
    public OnTagClickListener onTagClickListener;
    public int spacing;

    /**
     * onTagClick does nothing unless overridden.
     */
    public interface OnTagClickListener {
        default void onTagClick(String tag) {
        }
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup);
        appendMode = a.getBoolean(R.styleable.TagGroup_atg_isAppendMode, false);
        a.recycle();
        // 8 dp converted to pixels for the screen's density, for example 16 px at density 2.0.
        spacing = dp(8);
        if (appendMode) {
            appendInputTag();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTags(List<String> tags) {
        setTags(tags.toArray(new String[0]));
    }

    public void setTags(String... tags) {
        // Removing every child also removes the input box, which is why it is added back last,
        // after the tags.
        removeAllViews();
        for (String tag : tags) {
            appendTag(tag);
        }
        if (appendMode) {
            appendInputTag();
        }
    }

    /**
     * Returns the tags in order. In append mode, text typed but not yet submitted counts as the
     * last tag.
     */
    public String[] getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Apart from the input box, this class adds children only through appendTag, which
            // makes them TextViews, so the cast reads their text.
            if (child != inputView) {
                tags.add(((TextView) child).getText().toString());
            }
        }
        // Example: tags a and b plus typed "  c " give [a, b, c], while input made only of spaces
        // adds nothing.
        if (inputView != null && inputView.getText().toString().trim().length() > 0) {
            tags.add(inputView.getText().toString().trim());
        }
        return tags.toArray(new String[0]);
    }

    /**
     * During setTags the old input box has just been removed, so indexOfChild returns -1 and the
     * tag goes at the end. Otherwise it is inserted just before the input box.
     */
    public void appendTag(final String tag) {
        TextView tagView = new TextView(getContext());
        tagView.setText(tag);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tagView.setPadding(dp(12), dp(4), dp(12), dp(4));
        tagView.setBackgroundResource(R.drawable.bg_wardrobe_tag);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal happens before the listener is told, and the listener receives the text
                // captured when the tag was created.
                if (appendMode) {
                    removeView(v);
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag);
                }
            }
        });
        // Tags go before the input box, which stays last.
        addView(tagView, inputView == null || indexOfChild(inputView) < 0 ? getChildCount() : indexOfChild(inputView));
    }

    public void appendInputTag() {
        inputView = new EditText(getContext());
        inputView.setHint("Add tag");
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        inputView.setMinWidth(dp(90));
        inputView.setSingleLine(true);
        inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action submits the text. It is trimmed first, so spaces alone add no
                // tag and leave the box unchanged.
                String tag = inputView.getText().toString().trim();
                if (tag.length() > 0) {
                    appendTag(tag);
                    inputView.setText("");
                }
                return true;
            }
        });
        addView(inputView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width, rows never wrap, so all tags are measured on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first child of a row never wraps, so an over-wide tag sits alone on its row.
            // Example with maxWidth 300, spacing 16 and widths 120, 120, 80: the second fits
            // (120+16+120=256), but the third would reach 256+16+80=352, so it starts row two.
            if (lineWidth > 0 && lineWidth + spacing + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // The last row is added after the loop, because a row is only closed when a later child
        // overflows it.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // This is the same test as in onMeasure, but x already includes the gap left after the
            // previous child.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
