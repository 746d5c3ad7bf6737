/*
 * RecyclerView adapter that lists Client2Model rows with name, username, token, id, card, avatar
 * and email, plus a ghost checkbox and a selection checkbox. Selection lives in the static
 * Main.userIsTestSelected as the row id minus one, and every bind compares against it. A click
 * handler writes that value and refreshes all rows. Tapping the user icon also copies the row id
 * to the clipboard and opens ActivityClients_isTest with the row's token. The private postData,
 * getData and tryAgainMethod form a request loop around Progress_Dialog. They count attempts in
 * MainActivity.tryCounter and show a TryAgain_Dialog once MainActivity.tryCounterLimit is reached.
 */
package elsavia.brain.game.com.babakaram.istest;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityClients_isTest;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

public class RoboIsTestAdaptr extends RecyclerView.Adapter<RoboIsTestAdaptr.ViewHolder> {

    private Context context;
    private ArrayList<Client2Model> arrayList;

    private selectListener selectListener;

    /**
     * Taken lazily from the context cast to AppCompatActivity, so the context passed in must be an
     * AppCompatActivity for the request methods to work.
     */
    private FragmentManager fragmentManager;

    //constructor
    public RoboIsTestAdaptr(Context context, ArrayList<Client2Model> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Same as the two-argument constructor but also stores a selection listener.
     */
    public RoboIsTestAdaptr(Context context, ArrayList<Client2Model> arrayList, RoboIsTestAdaptr.selectListener selectListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.selectListener = selectListener;
    }

    public void setLisener(RoboIsTestAdaptr.selectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public RoboIsTestAdaptr.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own inflated robo_is_test_item view; the click listeners are
        // attached once per holder in the ViewHolder constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.robo_is_test_item, parent, false);
        return new RoboIsTestAdaptr.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoboIsTestAdaptr.ViewHolder holder, int position) {
        Client2Model client2Model = arrayList.get(position);
        holder.tv_name.setText(client2Model.getName());//Name
        holder.tv_phone.setText(client2Model.getUsername());//Phone
        holder.tv_token.setText(client2Model.getToken());//Token

        holder.ch_select.setText(String.valueOf(client2Model.getId()));//id
        holder.et_card.setText(String.valueOf(client2Model.getCard()));//Card
        holder.et_avatar.setText(String.valueOf(client2Model.getAvatar()));//Avatar
        holder.et_centence.setText(String.valueOf(client2Model.getEmail()));//Centence


        // The ghost box is set from the static Main.isGhostActive_ as it stands right after
        // StaticUtils.extractDet4ParamsIsTest has been given this row's det4. Any value other than
        // 1 leaves the box unticked.
        StaticUtils.extractDet4ParamsIsTest(client2Model.getDet4());
        if (Main.isGhostActive_ == 1) {
            holder.ch_ghost.setChecked(true);
        } else {
            holder.ch_ghost.setChecked(false);
        }

        // The click handlers read these tags rather than the adapter position. ch_select and copy
        // carry the id and user carries the token, so a click always acts on the row this holder
        // was last bound to.
        holder.ch_select.setTag(String.valueOf(client2Model.getId()));
        holder.copy.setTag(String.valueOf(client2Model.getId()));
        holder.user.setTag(String.valueOf(client2Model.getToken()));
        // -1 means nothing is selected. A tap stores the id minus one, so the tapped row is the one
        // pressed and ticked. Every other row is explicitly unpressed and unticked so a recycled
        // holder keeps no stale state.
        if (Main.userIsTestSelected == -1) {
            holder.ch_select.setPressed(false);
            holder.ch_select.setChecked(false);
        } else {
            if (Main.userIsTestSelected == client2Model.getId() - 1) {
                holder.ch_select.setPressed(true);
                holder.ch_select.setChecked(true);
            } else {
                holder.ch_select.setPressed(false);
                holder.ch_select.setChecked(false);
            }
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in; the adapter does not copy it, so changes to
        // that list show after a refresh.
        return arrayList.size();
    }

    //view holder class
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_phone, tv_token;
        CheckBox ch_select;
        EditText et_centence, et_avatar, et_card;
        ImageView user, copy;
        CheckBox ch_ghost;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_token = itemView.findViewById(R.id.tv_token);

            ch_select = itemView.findViewById(R.id.ch_select);

            ch_ghost = itemView.findViewById(R.id.ch_ghost);

            et_centence = itemView.findViewById(R.id.et_centence);
            et_avatar = itemView.findViewById(R.id.et_avatar);
            et_card = itemView.findViewById(R.id.et_card);
            user = itemView.findViewById(R.id.user);
            copy = itemView.findViewById(R.id.copy);
            // Stores the tag minus one as the selection, so tag "5" stores 4. It shows that value
            // in a toast and refreshes every row so only the matching one is drawn ticked. The tag
            // comes from String.valueOf of the id, so parseInt receives a number.
            ch_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Main.userIsTestSelected = Integer.parseInt(ch_select.getTag().toString()) - 1;
                    Toast.makeText(context, "" + Main.userIsTestSelected, Toast.LENGTH_SHORT).show();
                    RoboIsTestAdaptr.this.notifyDataSetChanged();
                }
            });
            // Sets the selection the same way but does not refresh the list, so the tick only
            // moves on the next bind. It then copies the id from the copy tag to the clipboard and
            // starts ActivityClients_isTest with the row token under "TokenFromRobo".
            user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Main.userIsTestSelected = Integer.parseInt(ch_select.getTag().toString()) - 1;
                    Toast.makeText(context, "" + Main.userIsTestSelected, Toast.LENGTH_SHORT).show();
                    // requireNonNull throws at once if the adapter was built with a null context,
                    // before any clipboard access.
                    ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(context).getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(copy.getTag().toString());
                    Toast.makeText(context, "" + copy.getTag().toString(), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(context, ActivityClients_isTest.class);
                    intent.putExtra("TokenFromRobo", user.getTag().toString());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * onMethodFinished runs on a successful request. onTryFinished runs when the attempt limit is
     * reached, just before the retry dialog is built.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }



    //interface
    public interface selectListener {
        void onSelected(int position);
    }

    /**
     * Sends a request with an object payload through Progress_Dialog, which always receives the
     * current tryCounter and increments it. Unlike getData, the dialog is shown regardless of
     * open. Errors go to tryAgainMethod tagged "post" so a retry re-sends the same object.
     */
    private void postData(String method, final Object object, final RoboIsTestAdaptr.MethodFinished methodFinished, final boolean open, final boolean close) {
        try {
            if (fragmentManager == null) {
                fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            }
            Progress_Dialog progress_dialog = new Progress_Dialog(method, object, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // Success clears the shared attempt count so later requests get the full
                    // number of tries.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // tryAgainMethod posts to the UI thread again itself, so this nested
                            // post only delays the retry by one more hop.
                            tryAgainMethod("post", method, object, methodFinished, open, close);
                        }
                    });
                }
            });
            // The empty catch means a failure to build or show the dialog ends this attempt
            // silently, with no retry and no callback.
            progress_dialog.show(fragmentManager, "DIALOG FRAGMENT");
        } catch (Exception e) {
        }
    }

    /**
     * Retries the request until the try limit is reached, then offers a retry dialog.
     */
    private void tryAgainMethod(final String reguest, final String method, final Object object, final RoboIsTestAdaptr.MethodFinished methodFinished, final boolean open, final boolean close) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Below the limit the request is re-sent as it was: a post with its object, or a get.
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    if (reguest.equals("post")) postData(method, object, methodFinished, open, close);
                    else getData(method, methodFinished, open, close);
                } else {
                    // The attempt count only rises inside the dialog constructors, so with a limit
                    // of 3 the attempts pass 0, 1 and 2. After the third failure the counter is 3
                    // and this branch runs.
                    methodFinished.onTryFinished();
                    try {
                        if (fragmentManager == null) {
                            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                        }
                        // Yes resets the counter and re-sends the request with its original kind
                        // and arguments. No only resets the counter. Ok does nothing.
                        TryAgain_Dialog tryAgain_dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" + "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onNoClicked() {
                                // Resetting here means a later request, from any screen sharing
                                // the counter, starts from 0 again.
                                MainActivity.tryCounter = 0;
                            }

                            @Override
                            public void onYesClicked() {
                                // The reset must come first, or the new attempt would start at the
                                // limit and fail straight to this dialog again.
                                MainActivity.tryCounter = 0;
                                if (reguest.equals("get")) {
                                    getData(method, methodFinished, open, close);
                                } else if (reguest.equals("post")) {
                                    postData(method, object, methodFinished, open, close);
                                }
                            }
                        });
                        tryAgain_dialog.show(fragmentManager, "");
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Builds a Progress_Dialog for a get request with the current attempt count and the close
     * flag. Errors go to tryAgainMethod tagged "get".
     */
    private void getData(String method, final RoboIsTestAdaptr.MethodFinished methodFinished, final boolean open, final boolean close) {
        try {
            if (fragmentManager == null) {
                fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            }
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
                    // The new Object only fills the parameter; the "get" path never passes it on.
                    tryAgainMethod("get", method, new Object(), methodFinished, open, close);
                }
            });
            // The dialog is shown only when open is true; otherwise it is built and given its
            // listener without being shown.
            if (open) {
                progress_dialog.show(fragmentManager, "Open");
            }
        } catch (Exception e) {
        }
    }
}
