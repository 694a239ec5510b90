/*
 * Builds the two header views of the home list. getBanner turns a list of news items into a
 * ViewFlipper with one inflated page per item. Each page's image is fetched asynchronously into
 * its own ImageView, and the pages auto-flip every three seconds. getGridView returns a
 * four-column grid, wired to the given adapter and click listener, that expands to the full height
 * of its content.
 */
package com.zendebex.informationforrizhao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.GridViewAdapter;
import com.zendebex.informationforrizhao.bean.NewsListObj;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The two header rows of the home list: the banner and the menu grid.
 */
public class Views {

    /**
     * 广告: one page per item, its image fetched from the item's file address and its title below,
     * the pages turning every 3 s.
     */
    public static View getBanner(Context context, List<NewsListObj.InfoBean> list) {
        ViewFlipper flipper = new ViewFlipper(context);
        for (NewsListObj.InfoBean bean : list) {
            // Passing flipper as the parent with attachToRoot false gives the page the flipper's
            // layout params without adding it; addView below adds it exactly once.
            View page = LayoutInflater.from(context).inflate(R.layout.item_banner, flipper, false);
            ((TextView) page.findViewById(R.id.banner_title)).setText(bean.getTitle());
            // Final so the anonymous callback can set the bitmap on this page's own image when the
            // answer arrives, after the loop has moved on.
            final ImageView imageView = (ImageView) page.findViewById(R.id.banner_img);
            OkHttpUtils.get()
                    .url(bean.getFile())
                    .build()
                    .execute(new Callback<Bitmap>() {
                        @Override
                        public Bitmap parseNetworkResponse(Response response) {
                            // The decoded bitmap is what onResponse receives; if decoding yields
                            // null, the image is simply left empty.
                            return BitmapFactory.decodeStream(response.body().byteStream());
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(Bitmap bitmap) {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
            flipper.addView(page);
        }
        flipper.setFlipInterval(3000);
        // Auto-start makes flipping begin once the flipper is attached to a window; an empty list
        // gives a flipper with no pages.
        flipper.setAutoStart(true);
        return flipper;
    }

    /**
     * 菜单: a grid that measures all its rows, since it sits inside the list.
     */
    public static View getGridView(Context context, GridViewAdapter adapter, AdapterView.OnItemClickListener listener) {
        GridView gridView = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A huge AT_MOST height makes the grid lay out every row rather than scroll inside
                // the list. MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top
                // two bits.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        gridView.setNumColumns(4);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(listener);
        return gridView;
    }
}
