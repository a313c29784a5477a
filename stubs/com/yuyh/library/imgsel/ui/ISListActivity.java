// Stand-in for the image selector library's com.yuyh.library.imgsel.ui.ISListActivity: the picture
// picker. It lists the image files under the device's Pictures and DCIM folders (newest first) in a
// grid. In single mode a tap returns that picture; in multiSelect mode taps toggle up to maxNum
// pictures and the confirm button returns them. The result extra "result" holds a String path
// (single) or an ArrayList<String> of paths (multi).
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ISListActivity extends AppCompatActivity {
    public static final String INTENT_RESULT = "result";
    static final String EXTRA_CONFIG = "config";
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    public ISListConfig config;
    public final List<String> images = new ArrayList<>();
    public final ArrayList<String> selected = new ArrayList<>();
    public RecyclerView recyclerView;
    public Button btnConfirm;
    public TextView tvEmpty;

    public static Intent newIntent(Context context, ISListConfig config) {
        return new Intent(context, ISListActivity.class).putExtra(EXTRA_CONFIG, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) config = new ISListConfig.Builder().build();
        // Unlike the library, this stub offers no camera cell and no cropping.
        setTitle(config.multiSelect ? "Select pictures" : "Select a picture");

        int pad = dp(8);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        btnConfirm = new Button(this);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        btnConfirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        root.addView(btnConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ImageAdapter());
        content.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvEmpty = new TextView(this);
        tvEmpty.setText("No pictures found");
        tvEmpty.setGravity(Gravity.CENTER);
        content.addView(tvEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        images.addAll(findImages());
        tvEmpty.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
        updateConfirm();
    }

    /** Image files under Pictures and DCIM (searched recursively), newest first. */
    public static List<String> findImages() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 0);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 0);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getAbsolutePath());
        return paths;
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] children = dir == null || depth > 8 ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) collect(child, out, depth + 1);
            } else if (isImage(child.getName()) && child.length() > 0) {
                out.add(child);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) if (lower.endsWith(suffix)) return true;
        return false;
    }

    /** A tap on a picture: returns it in single mode, toggles it in multi mode. */
    public void onImageClick(int position) {
        String path = images.get(position);
        if (!config.multiSelect) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(INTENT_RESULT, path));
            finish();
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= config.maxNum) {
            Toast.makeText(this, "You can select at most " + config.maxNum + " pictures", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        recyclerView.getAdapter().notifyItemChanged(position);
        updateConfirm();
    }

    /** Returns the pictures selected in multi mode, in the order they were tapped. */
    public void confirm() {
        if (selected.isEmpty()) {
            Toast.makeText(this, "Please select a picture", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, new ArrayList<>(selected)));
        finish();
    }

    private void updateConfirm() {
        btnConfirm.setText("Confirm (" + selected.size() + "/" + config.maxNum + ")");
        btnConfirm.setEnabled(!selected.isEmpty());
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {
        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(parent.getContext(), parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(120));
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, int position) {
            String path = images.get(position);
            ISNav.getInstance().displayImage(ISListActivity.this, path, holder.image);
            int index = selected.indexOf(path);
            holder.check.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            holder.check.setBackgroundColor(index >= 0 ? Color.parseColor("#FF4081") : Color.parseColor("#80000000"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) onImageClick(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView check;

        ImageHolder(Context context, int size) {
            super(new FrameLayout(context));
            FrameLayout cell = (FrameLayout) itemView;
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            int gap = dp(2);
            cell.setPadding(gap, gap, gap, gap);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            check = new TextView(context);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
            lp.setMargins(gap * 2, gap * 2, gap * 2, gap * 2);
            cell.addView(check, lp);
        }
    }
}
