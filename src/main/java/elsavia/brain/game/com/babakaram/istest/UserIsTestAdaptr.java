/*
 * RecyclerView adapter that lists UserIsTestModel rows with name, phone, token and a selection
 * checkbox labelled with the id. Two static stores in Main hold the selection. userIsTestSelected
 * is a single value compared against on every bind, and userIsTestSelectedArray is a list toggled
 * on each tap. The click handler in each ViewHolder updates both stores and then refreshes the
 * whole list. The stored selectListener is set through the constructors or setLisener.
 */
package elsavia.brain.game.com.babakaram.istest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;

public class UserIsTestAdaptr extends RecyclerView.Adapter<UserIsTestAdaptr.ViewHolder>{

    private Context context;
    private ArrayList<UserIsTestModel> arrayList;

    private selectListener selectListener;

    //constructor
    public UserIsTestAdaptr(Context context, ArrayList<UserIsTestModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public UserIsTestAdaptr(Context context, ArrayList<UserIsTestModel> arrayList, UserIsTestAdaptr.selectListener selectListener){
        this.context = context;
        this.arrayList = arrayList;
        this.selectListener = selectListener;
    }

    public void setLisener(UserIsTestAdaptr.selectListener selectListener){
        this.selectListener = selectListener;
    }

    @Override
    public UserIsTestAdaptr.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own user_is_test_item view, and its click listener is attached
        // once in the ViewHolder constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.user_is_test_item, parent, false);
        return new UserIsTestAdaptr.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserIsTestAdaptr.ViewHolder holder, int position) {
        UserIsTestModel userIsTestModel = arrayList.get(position);
        holder.tv_name.setText(userIsTestModel.getName());
        holder.tv_phone.setText(userIsTestModel.getPhone());
        holder.tv_token.setText(userIsTestModel.getToken());
        holder.ch_select.setText(String.valueOf(userIsTestModel.getId()));
        // The tag gives the click handler this row's id without needing the adapter position.
        holder.ch_select.setTag(String.valueOf(userIsTestModel.getId()));
        // -1 means nothing is selected. A tap stores the id minus one, so only the tapped row is
        // pressed, and all others are cleared.
        if (Main.userIsTestSelected == -1){
            holder.ch_select.setPressed(false);
            holder.ch_select.setChecked(false);
        }else {
            if (Main.userIsTestSelected == userIsTestModel.getId() - 1){
                holder.ch_select.setPressed(true);
                holder.ch_select.setChecked(true);
            }else {
                holder.ch_select.setPressed(false);
                holder.ch_select.setChecked(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, which the adapter keeps by reference.
        return arrayList.size();
    }

    //view holder class
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_phone, tv_token;
        CheckBox ch_select;
        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_token = itemView.findViewById(R.id.tv_token);
            ch_select = itemView.findViewById(R.id.ch_select);
            ch_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the current selection to the id minus one and also appends that value
                    // to the shared array. Tag "3" stores 2. A tap on the ticked row unticks it,
                    // and a tap on a row already in the array takes it out again.
                    int id = Integer.parseInt(ch_select.getTag().toString())-1;
                    Main.userIsTestSelected = Main.userIsTestSelected == id ? -1 : id;
                    // remove(Integer) removes by value. remove(int) would remove by index. The two
                    // stores can disagree: tapping id 3 then id 5 leaves the selection 4 and the
                    // array [2, 4]. Binding reads only the selection, so row 3 is drawn unticked
                    // while 2 stays in the array.
                    if (!Main.userIsTestSelectedArray.remove(Integer.valueOf(id)))
                        Main.userIsTestSelectedArray.add(id);
                    // The toast shows the whole array, for example "[2, 4]".
                    Toast.makeText(context, ""+ Main.userIsTestSelectedArray.toString(), Toast.LENGTH_SHORT).show();
                    // A full refresh is needed because the previously ticked row must also be
                    // redrawn unticked.
                    UserIsTestAdaptr.this.notifyDataSetChanged();
                }
            });
        }
    }

    public interface selectListener{
        void onSelected(int position);
    }
}
