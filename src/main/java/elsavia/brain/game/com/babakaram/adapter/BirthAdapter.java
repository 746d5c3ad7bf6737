/*
 * Binds a list of BirthModel entries to birth_item rows in a RecyclerView. Each row shows the
 * name, a date made of day, month name and year, the age, the days left until the next birthday,
 * an avatar chosen by det1, and a marker for birthdays that are today, just past or close. Day
 * counts start from BirthActivity's static day, month and year, using months of 31 days for 1–6,
 * 30 for 7–11 and 29 for 12. Tapping the bin icon opens a confirm dialog. With a connection, Yes
 * runs deleteBirthById through getData, retrying on error, and on success broadcasts
 * UpdateBirthList with the birth's id.
 */
package elsavia.brain.game.com.babakaram.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.BirthActivity;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model.BirthModel;

public class BirthAdapter extends RecyclerView.Adapter<BirthAdapter.ViowHolder> {
    private Context context;
    private ArrayList<BirthModel> births;
    /**
     * Taken lazily in getData from the context. That requires the context to be an
     * AppCompatActivity.
     */
    private FragmentManager fm;
    /**
     * The birth id parsed from the tapped bin icon's tag. It is kept as a field so the Yes handler
     * and the later success callback read the same value.
     */
    private int position ;
    /**
     * The last tapped bin view, set in onClick and read by the Yes handler to get its tag. A tap
     * on another row before Yes replaces it.
     */
    private ImageView img ;


    public BirthAdapter(Context context, ArrayList<BirthModel> births) {
        this.context = context;
        this.births = births;
        // MainActivity.birthNu is set from the list size once, when the adapter is built.
        MainActivity.birthNu = births.size();
    }

    @NonNull
    @Override
    public ViowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.birth_item, parent, false);
        return new ViowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViowHolder holder, int position) {
        BirthModel birth = births.get(position);
        holder.tv_name.setText(birth.getFullName());
        int day = birth.getDay();
        int month = birth.getMonth();
        int year = birth.getYear();
        int remaining = 0;
        String det1 = birth.getDet1();

        // remaining counts days from BirthActivity's day and month to the birthday. It is 0 on the
        // day itself and the plain difference later in the same month. When the day has already
        // passed this month it is 365 minus the gap, so today 15 and a birthday on the 10th gives
        // 360.
        if (day == BirthActivity.day && month == BirthActivity.month) remaining = 0;
        else if (month == BirthActivity.month && day > BirthActivity.day)
            remaining = day - BirthActivity.day;
        else if (month == BirthActivity.month && day < BirthActivity.day)
            remaining = 365 - (BirthActivity.day - day);
        else {

            // For other months, start with the days left in the current month plus the birthday's
            // day of month. by is the current month's length under the 31/30/29 rule.
            int by = 30;
            if (BirthActivity.month == 1 || BirthActivity.month == 2 || BirthActivity.month == 3 || BirthActivity.month == 4 || BirthActivity.month == 5 || BirthActivity.month == 6)
                by = 31;
            else if (BirthActivity.month == 12)
                by = 29;
            remaining = (by - BirthActivity.day) + day;

            // Sum the days of the whole months between the current month and the birth month
            int startMonth = 0;
            int daysInMonth =0;

            startMonth = BirthActivity.month;

            // endMonth is the month before the birth month, with 1 wrapping to 12, so the loop
            // adds only the months strictly between. When the birth month is next month the loop
            // adds nothing: today 25 of month 12 and a birthday on 5 of month 1 gives 4 + 5 = 9.
            int endMonth = month;
            if (endMonth - 1 != 0) endMonth -= 1;
            else endMonth = 12;

            // Steps forward from the current month, wrapping after 12, and stops only when
            // startMonth equals endMonth, so both months must be 1–12. Today 10 of month 11 and a
            // birthday on 3 of month 2 gives 20 + 3, plus 29 and 31 for months 12 and 1, for a
            // total of 83.
            while (startMonth != endMonth) {
                startMonth = startMonth + 1;
                if (startMonth == 13) startMonth = 1;
                if (startMonth == 1 || startMonth == 2 || startMonth == 3
                        || startMonth == 4 || startMonth == 5 || startMonth == 6)
                    daysInMonth = daysInMonth + 31;
                else if (startMonth == 12) daysInMonth += 29;
                else daysInMonth = daysInMonth + 30;
            }

            remaining = (daysInMonth) + remaining;

            // Example: today is day 10 of month 3 and the birthday is day 4 of month 5. That gives
            // 21 + 4 = 25, plus 31 for month 4, so 56. A total above 365 has 365 taken off.
            if (remaining > 365)
                remaining = remaining - 365;

        }

        // Age
        int age = BirthActivity.year - year;
        String month_name;
        // Any month outside 1–12 shows as "---" in the date text.
        switch (month) {
            case 1:
                month_name = "فروردین";
                break;
            case 2:
                month_name = "اردیبهشت";
                break;
            case 3:
                month_name = "خرداد";
                break;
            case 4:
                month_name = "تیر";
                break;
            case 5:
                month_name = "مرداد";
                break;
            case 6:
                month_name = "شهریور";
                break;
            case 7:
                month_name = "مهر";
                break;
            case 8:
                month_name = "آبان";
                break;
            case 9:
                month_name = "آذر";
                break;
            case 10:
                month_name = "دی";
                break;
            case 11:
                month_name = "بهمن";
                break;
            case 12:
                month_name = "اسفند";
                break;
            default:
                month_name = "---";
                break;
        }
        // Built as day, space, month name, space, year.
        String date = ((String.valueOf(day)).concat(" ")).concat(month_name).concat(" ").concat(String.valueOf(year));
        holder.tv_date.setText(date);

        // The age is the plain difference between BirthActivity.year and the birth year. It is not
        // lowered while this year's birthday is still ahead.
        holder.tv_age.setText(String.valueOf(age));
        holder.tv_remain.setText(String.valueOf(remaining));

        // A switch on a String throws NullPointerException when det1 is null. "1" to "10" pick the
        // matching avatar, and an empty string or any other value falls back to avatar1.
        switch (det1) {
            case "1":
                holder.iv_img.setImageResource(R.mipmap.avatar1);
                break;
            case "2":
                holder.iv_img.setImageResource(R.mipmap.avatar2);
                break;
            case "3":
                holder.iv_img.setImageResource(R.mipmap.avatar3);
                break;
            case "4":
                holder.iv_img.setImageResource(R.mipmap.avatar4);
                break;
            case "5":
                holder.iv_img.setImageResource(R.mipmap.avatar5);
                break;
            case "6":
                holder.iv_img.setImageResource(R.mipmap.avatar6);
                break;
            case "7":
                holder.iv_img.setImageResource(R.mipmap.avatar7);
                break;
            case "8":
                holder.iv_img.setImageResource(R.mipmap.avatar8);
                break;
            case "9":
                holder.iv_img.setImageResource(R.mipmap.avatar9);
                break;
            case "10":
                holder.iv_img.setImageResource(R.mipmap.avatar10);
                break;
            case "":
                holder.iv_img.setImageResource(R.mipmap.avatar1);
                break;
            default:
                holder.iv_img.setImageResource(R.mipmap.avatar1);
                break;
        }

        // The checks run in order. A birthday today shows emroze, and 360–365 shows gozashte,
        // which includes the same-month case where the birthday passed up to five days ago. 1–20
        // days ahead shows nazdike. Otherwise the marker is hidden but keeps its space, which also
        // clears a marker left on a recycled row.
        if (BirthActivity.month == month && BirthActivity.day == day) {
            holder.iv_heart.setImageResource(R.mipmap.emroze);
            holder.iv_heart.setVisibility(View.VISIBLE);
        } else if (remaining >= 360 && remaining <= 365) {
            holder.iv_heart.setImageResource(R.mipmap.gozashte);
            holder.iv_heart.setVisibility(View.VISIBLE);
        } else if (remaining >= 1 && remaining <= 20) {
            holder.iv_heart.setImageResource(R.mipmap.nazdike);
            holder.iv_heart.setVisibility(View.VISIBLE);
        } else
            holder.iv_heart.setVisibility(View.INVISIBLE);

        // The bin icon carries the birth's id, not the adapter position. onClick parses it back,
        // and it becomes deletedBirthId and the broadcast's Position extra.
        holder.iv_bin.setTag(String.valueOf(birth.getId()));

    }


    private void chek1(int[] count) {
        for (int i = 2; i <= 11; i++) {
            if (count[i - 1] == 12) count[i] = 1;
            else {
                int k = count[i - 1];
                k++;
                count[i] = k;
            }
            if (count[i] == BirthActivity.month)
                count[0] = i;
        }
    }

    @Override
    public int getItemCount() {
        return births.size();
    }


    /**
     * Holds the row views. Only the bin icon is registered with this holder as its click listener.
     */
    class ViowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_name, tv_date, tv_age, tv_remain, tv_userId;
        ImageView iv_bin, iv_heart, iv_img, getIv_img;
        ProgressBar progressBar;

        ViowHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_remain = itemView.findViewById(R.id.tv_remain);
            iv_bin = itemView.findViewById(R.id.iv_bin);
            iv_heart = itemView.findViewById(R.id.iv_heart);
            iv_img = itemView.findViewById(R.id.iv_img);
            progressBar = itemView.findViewById(R.id.progressBar);

            iv_bin.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            img = (ImageView) view;
            int id = view.getId();
            if (id == R.id.iv_bin) {
                // The progress bar stays visible while the dialog is open. No, or Yes without a
                // connection, hides it; after Yes it stays until the list is rebuilt.
                // The dialog can't be cancelled, so one of the two buttons must close it.
                progressBar.setVisibility(View.VISIBLE);
                new AlertDialog.Builder(context)

                        .setTitle("حذف تاریخ تولد")
                        .setMessage(" حذف شود ؟ آیا تاریخ تولد مورد نظر")
                        .setCancelable(false)
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                //DELETE DATA FROM SERVER
                                position = Integer.parseInt(img.getTag().toString());
                                // Without a connection, Yes only hides the bar.
                                if (hasInternetConnection()) {

                                    MainActivity.deletedBirthId = position;
                                    // Runs deleteBirthById with open and close both false, so
                                    // getData does not show the progress dialog. The callback runs
                                    // only on success, because errors go back into getData.
                                    getData("deleteBirthById", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            // The broadcast is limited to this app's package by
                                            // setPackage and carries the birth id under
                                            // "Position".
                                            Intent intent = new Intent("UpdateBirthList");
                                            intent.putExtra("Position", position);
                                            intent.setPackage(context.getPackageName());
                                            context.sendBroadcast(intent);
                                        }
                                    }, false, false);
                                } else {
                                    progressBar.setVisibility(View.INVISIBLE);
                                }

                            }
                        })
                        .setNegativeButton("نه", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        }).show();
            }
        }
    }


    public interface OnPost_GetNewUserCode {
        void onpost();
    }

    /**
     * Returns true if Wi-Fi, mobile or the active network reports connected, checked in that
     * order. A null NetworkInfo counts as not connected.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * Each attempt creates a Progress_Dialog for the named method and passes
     * MainActivity.tryCounter before incrementing it, so retries get rising counts. Success resets
     * the counter to 0 and calls methodFinished. onDataError calls getData again with the same
     * arguments, and this method sets no retry limit.
     */
    private void getData(String method, MethodFinished methodFinished
            , boolean open, boolean close) {
        try {
            // If the context is not an AppCompatActivity, the cast fails and the empty catch below
            // swallows it, so no request is set up.
            if (fm == null)
                fm = ((AppCompatActivity) context).getSupportFragmentManager();

            Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, close);

            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    // Retries are posted through runOnUiThread and skipped when context is null.
                    if (context != null)
                        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                getData(method, methodFinished, open, close);
                            }
                        });
                }
            });
            // The dialog is added to fm under the tag "Open" only when open is true.
            if (open)
                progress_dialog.show(fm, "Open");

        } catch (Exception ignored) {
        }
    }


}
