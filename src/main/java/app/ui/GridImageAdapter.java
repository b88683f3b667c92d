/*
 * Builds grid cells from a list of HashMaps, each of which needs image_url and title. getView
 * inflates a new cell on every call, loads the image through Glide with center-crop and 10-pixel
 * rounded corners, and sets the caption.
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

import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GridImageAdapter extends BaseAdapter {
    public List items ;
    public LayoutInflater inflater ;
    public Context context;

    public GridImageAdapter(Context context,List data) {
        this.context = context;
        // The list is held by reference, and getCount and getItem read it directly, so it must not
        // be null.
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HashMap hashMap = (HashMap) this.items.get(position);
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_index_gridview_item,null);

        ImageView iconImage = (ImageView) ll.findViewById(R.id.img) ;
        // The caption view is found by the title id from androidx.core's R class, not the app's R,
        // so the cell layout must use that id.
        TextView iconName = (TextView) ll.findViewById(androidx.core.R.id.title);

        BaseRequestOptions myOptions = (RequestOptions) new RequestOptions().
                transform(new RoundedCorners(10));
        myOptions.transforms(new CenterCrop(), new RoundedCorners(10));


        Glide.with(context).
                load(hashMap.get("image_url").toString()).apply(myOptions)
                .into(iconImage);


        // A missing title or image_url key throws NullPointerException from toString.
        iconName.setText(hashMap.get("title").toString());



        return ll;
    }
}
