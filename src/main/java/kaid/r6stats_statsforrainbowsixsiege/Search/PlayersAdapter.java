/*
 * Adapts a swappable list of SearchModel items to a RecyclerView: the row count follows whichever
 * list is current, and updateSearchList replaces that list and asks for a full redraw.
 */
package kaid.r6stats_statsforrainbowsixsiege.Search;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.SearchModel;

/**
 * Holds the search result list for SearchFragment. SearchModel carries no fields, so a row shows
 * nothing of its own.
 */
public class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, and must be non-null since getItemCount calls size on it; an
     * empty list gives zero rows.
     */
    private ArrayList<SearchModel> players;

    public PlayersAdapter(ArrayList<SearchModel> players) {
        this.players = players;
    }

    public void updateSearchList(ArrayList<SearchModel> newList) {
        players = newList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
