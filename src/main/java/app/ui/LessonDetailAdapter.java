/*
 * Shows one TextView per row holding the word value from each HashMap in the list, and inflates a
 * new row on every getView call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletro.xiaowentingxie.R;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LessonDetailAdapter extends BaseAdapter {
    public List items = new ArrayList() ;
    public LayoutInflater inflater ;
    public Context context ;
    public My_TTS tts ;
    public LessonDetailAdapter(Context context,List data) {
        this.context = context ;
        this.items = data ;
        this.inflater = LayoutInflater.from(context) ;
        // A My_TTS helper is created and its default engine initialised once per adapter, at
        // construction rather than per row.
        this.tts = new My_TTS(context);
        this.tts.initDefaultEngine();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with items if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final HashMap hashMap = (HashMap) items.get(i);
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_lession_deatil_lv_item,null) ;
        TextView word = ll.findViewById(R.id.tv_word);
        // A map without a word key throws NullPointerException here.
        word.setText(hashMap.get("word").toString());

        return ll;
    }
}
