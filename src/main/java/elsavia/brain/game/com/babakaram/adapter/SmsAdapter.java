/*
 * Shows a list of message texts, one per sms_item row, each with a Lottie share view. Tapping it
 * shares the text, the app name and a store link chosen by MainActivity.market through the system
 * share chooser.
 */
package elsavia.brain.game.com.babakaram.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> arrayList;

    public SmsAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sms_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_sms.setText(arrayList.get(position));
        // The share view carries its adapter position as a string, which onClick parses back to
        // index arrayList.
        holder.iv_share.setTag(String.valueOf(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_sms;
        LottieAnimationView iv_share;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_sms = itemView.findViewById(R.id.tv_sms);
            iv_share = itemView.findViewById(R.id.iv_share);

            iv_share.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // LottieAnimationView is an ImageView subclass, so the cast succeeds for the
            // registered share view.
            ImageView img = (ImageView) view;
            int id = view.getId();
            if (id == R.id.iv_share) {

                String share = "";
                // market values 1–4 each choose a store link. Any other value leaves the link
                // empty, so only the text and app name are shared.
                if(MainActivity.market == 1) share = "https://is.gd/YAwrps";
                else if(MainActivity.market == 2) share = "https://myket.ir/app/"+MainActivity.PACKAGE_NAME;
                else if(MainActivity.market == 3) share = "http://www.charkhoneh.com/push/GAME/YOUR_APP_ID";
                else if(MainActivity.market == 4) share = "http://iranapps.ir/app/"+MainActivity.PACKAGE_NAME;

                // The shared string is the message, a newline and space, the app name, and then
                // the link.
                share = (arrayList.get(Integer.parseInt(img.getTag().toString())))
                        .concat("\n ").concat("باباکرم ").concat(share);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, share);
                // The same combined string goes into both the text and subject extras.
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, share);
                context.startActivity(Intent.createChooser(intent, "یکی از برنامه ها را انتخاب کنید"));
            }
        }
    }
}
