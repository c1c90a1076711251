/* Stand-in for ZzImageBox (me.zhouzhuo.zzimagebox): a grid of picked images, four to a row, each with a delete mark, followed by an add cell while fewer than nine are shown. */
package me.zhouzhuo.zzimagebox;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ZzImageBox extends GridLayout {

    /** Told of taps on an image, on its delete mark and on the add cell. */
    public interface OnImageClickListener {
        void onImageClick(int position, String tag, String filePath, int imageType, ImageView imageView);

        void onDeleteClick(int position, String tag, String filePath, int imageType);

        void onAddClick();
    }

    private static final int COLUMNS = 4;
    private static final int MAX_IMAGES = 9;
    /** The type of an image added by its file path. */
    private static final int TYPE_FILE = 0;

    private final List<String> images = new ArrayList<>();
    private OnImageClickListener listener;

    public ZzImageBox(Context context) {
        this(context, null);
    }

    public ZzImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the column count is set here, and the XML attributes in attrs are not read, unlike
        // the library's view, which takes its sizes, limits and icons from them.
        setColumnCount(COLUMNS);
        rebuild();
    }

    public void addImage(String filePath) {
        images.add(filePath);
        rebuild();
    }

    public void removeImage(int position) {
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            rebuild();
        }
    }

    public List<String> getAllImages() {
        return new ArrayList<>(images);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        removeAllViews();
        int size = cellSize();
        for (int i = 0; i < images.size(); i++) {
            addView(imageCell(i, size), cellParams(size));
        }
        if (images.size() < MAX_IMAGES) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            addView(add, cellParams(size));
        }
    }

    private View imageCell(final int position, int size) {
        final String path = images.get(position);
        FrameLayout cell = new FrameLayout(getContext());
        final ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / Math.max(1, size));
        options.inJustDecodeBounds = false;
        image.setImageBitmap(BitmapFactory.decodeFile(path, options));
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position, null, path, TYPE_FILE, image);
                }
            }
        });
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position, null, path, TYPE_FILE);
                }
            }
        });
        int mark = size / 4;
        cell.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
        return cell;
    }

    private int cellSize() {
        return (int) (80 * getResources().getDisplayMetrics().density);
    }

    private LayoutParams cellParams(int size) {
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        int margin = size / 16;
        params.setMargins(margin, margin, margin, margin);
        return params;
    }
}
