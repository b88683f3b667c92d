/*
 * Feeds a list-backed AdapterView with rows built from a list of HashMaps, each of which needs the
 * keys title, content and image. Every getView call inflates a fresh row, fills its two text views
 * and hands the image URL to Glide, which loads it asynchronously into the row's ImageView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenletro.xiaowentingxie.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class ExplainListAdapter extends BaseAdapter {
    public List items = new ArrayList() ;
    public LayoutInflater inflater ;
    public Context context;
    public ExplainListAdapter(Context context, List data) {
        this.context=context;
        // The caller's list is kept by reference, so changes to it appear after
        // notifyDataSetChanged.
        this.items = data;
        this.inflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HashMap hashMap = (HashMap) this.items.get(position) ;
        // convertView is never reused, so each call inflates a new row.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_index_shuowenjiezhi_lv_item,null) ;

        ImageView image = (ImageView) ll.findViewById(R.id.iv_image) ;
        TextView tvTitle = (TextView)  ll.findViewById(R.id.tv_title) ;
        TextView tvContent = (TextView) ll.findViewById(R.id.tv_content) ;


        // A row whose map lacks title, content or image throws NullPointerException from toString.
        tvTitle.setText(hashMap.get("title").toString());
        tvContent.setText(hashMap.get("content").toString());

        BaseRequestOptions myOptions = (RequestOptions) new RequestOptions().
                transform(new RoundedCorners(10));
        // This second call replaces the single rounded-corners transform set above with
        // center-crop followed by 10-pixel rounded corners.
        myOptions.transforms(new CenterCrop(), new RoundedCorners(10));
        Glide.with(context).
                load(hashMap.get("image").toString()).apply(myOptions)
                .into(image);


        return ll;
    }
}
