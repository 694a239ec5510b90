/*
 * Lists file names, each row showing the name with an icon picked from what the name contains.
 * Rows are reused through a ViewHolder stored in the view's tag and filled by ButterKnife, and
 * getItem returns the name at a position.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

import java.util.ArrayList;
import java.util.List;

public class NewFileAdapter extends BaseAdapter {

    private List<String> filenameList = new ArrayList<>();
    private Context context;

    public NewFileAdapter(Context context, List<String> filenameList) {
        this.context = context;
        this.filenameList = filenameList;
    }

    @Override
    public int getCount() {
        return filenameList.size();
    }

    @Override
    public Object getItem(int position) {
        return filenameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Inflates only when nothing can be reused; the tag carries the holder so reused rows skip
        // the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_file, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String file = filenameList.get(position);
        // The icon comes from the first extension found anywhere in the name, checked in this
        // order and case-sensitively: "a.docx" gets the doc icon, "b.pdf.rar" the zip icon because
        // .rar is checked before .pdf, "c.xlsx" the xls icon, and "D.PDF" or "e.png" the other
        // icon.
        if (file.contains(".doc")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_doc));
        } else if (file.contains(".rar")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_zip));
        } else if (file.contains(".pdf")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_pdf));
        } else if (file.contains(".jpeg")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_img));
        } else if (file.contains(".jpg")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_img));
        } else if (file.contains(".img")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_img));
        } else if (file.contains(".xls")) {
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_xls));
        } else {
            // Every name sets some icon, so a reused row never keeps the previous file's icon.
            viewHolder.mailDetailsFileImg
                    .setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_file_other));
        }
        // The full name is shown unchanged, extension included.
        viewHolder.mailDetailsFile.setText(file);
        return convertView;
    }

    static class ViewHolder {
        ImageView mailDetailsFileImg;
        TextView mailDetailsFile;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
