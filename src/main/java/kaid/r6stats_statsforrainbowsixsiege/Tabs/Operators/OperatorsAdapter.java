/*
 * Binds a list of Operator entries to rows inflated from operators_item, one row per element in
 * the list's current order. Each OperatorVH finds its views when it is built. onBindViewHolder
 * then sets the operator's image through AppUtils.getByName and writes kills, deaths, wins,
 * losses, name, K/D and win rate as text, formatting the two ratios with DecimalFormat.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.Data.Operator;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

public class OperatorsAdapter extends RecyclerView.Adapter<OperatorsAdapter.OperatorVH> {
    private ArrayList<Operator> operators;
    private Context mContext;
    AlertDialog alertDialog;
    LinearLayout noDATA, kad_CARD;
    TextView operator_name, operator_kd, operator_win_rate,
            operator_kills_view, operator_deaths_view,
            operator_wins_view, operator_losses_view;
    ImageView operator_avatar;
    ProgressBar progressBar;

    public OperatorsAdapter(ArrayList<Operator> operators, Context mContext) {
        this.operators = operators;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public OperatorVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context given to the constructor is replaced by the parent's, so the Glide and
        // AppUtils calls in onBindViewHolder use the RecyclerView's context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operators_item, parent, false);
        return new OperatorVH(view);

    }

    @Override
    public void onBindViewHolder(@NonNull OperatorVH holder, int position) {

        Operator operator = operators.get(position);
        // Placeholder while the operator image is loaded
        Glide.with(mContext).load(R.drawable.custom_progress_bar).into(holder.operator_avatar);
        // Loading the drawable on every bind replaces any image a recycled row still held, before
        // getByName is given this operator's name.
        AppUtils.getByName(mContext, operator.getName(), holder.operator_avatar);

        // The pattern "##.##" keeps at most two fraction digits and drops trailing zeros, so 1.256
        // shows as "1.26" and 2.0 as "2".
        holder.operator_kd.setText(new DecimalFormat("##.##").format(operator.getKd()));
        holder.operators_deaths.setText(String.valueOf(operator.getDeaths()));

        // The pattern "#" rounds to a whole number using half-even rounding, so 56.7 shows as
        // "57%"; the percent sign is added as text, not by the pattern.
        holder.operator_wl.setText(new DecimalFormat("#").format(operator.getWl()) + "%");
        holder.operator_Losses.setText(String.valueOf(operator.getLose()));
        holder.operators_kills.setText(String.valueOf(operator.getKills()));
        holder.operator_name.setText(String.valueOf(operator.getName()));
        holder.operators_wins.setText(String.valueOf(operator.getWins()));

    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    public class OperatorVH extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(itemView) in the constructor, so itemView is already
         * set when they look up the views.
         */
        TextView operator_name = itemView.findViewById(R.id.operator_name);
        ImageView operator_avatar = itemView.findViewById(R.id.operator_avatar);
        TextView operator_kd = itemView.findViewById(R.id.operator_kd);
        TextView operator_wl = itemView.findViewById(R.id.operator_winrate);
        TextView operators_kills = itemView.findViewById(R.id.operators_kills);
        TextView operators_deaths = itemView.findViewById(R.id.operators_deaths);
        TextView operator_Losses = itemView.findViewById(R.id.operator_Losses);
        TextView operators_wins = itemView.findViewById(R.id.operator_wins);
        LinearLayout layout_content_ = itemView.findViewById(R.id.layout_content_);

        public OperatorVH(@NonNull View itemView) {
            super(itemView);

        }
    }
}
