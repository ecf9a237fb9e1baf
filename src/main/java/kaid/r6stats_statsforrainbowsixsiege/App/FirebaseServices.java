/*
 * Reads and writes app data in Firebase Realtime Database through a shared static FirebaseDatabase
 * handle. isPlayerUpdated reads the players/playersData node once and reports through UpdatePlayer
 * whether a player id is a child of it. AddPlayer writes that id under its own child so later
 * checks find it. AppUpdate keeps listening to inApp/line and forwards its update flag and app id
 * to an AppUpdateInterface. AddPlayer uses the static handle without fetching it, so the
 * constructor, isPlayerUpdated or AppUpdate must run first.
 */
package kaid.r6stats_statsforrainbowsixsiege.App;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import kaid.r6stats_statsforrainbowsixsiege.Dialogs.AppUpdateInterface;

public class FirebaseServices  {

    private static final String TAG = "RemoteService";
    private static FirebaseDatabase database;


    public FirebaseServices() {
        database = FirebaseDatabase.getInstance();
    }



    public static void isPlayerUpdated(String player_id, final UpdatePlayer updatePlayer) {
        database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("players").child("playersData");
        // A single-value listener fires once with the whole playersData snapshot and then
        // detaches. The result arrives asynchronously, after this method has returned.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
               if (dataSnapshot.hasChild(player_id)){
                   updatePlayer.onChecked(true);
                   Log.v(TAG, "Value is :" + true);
               }else {
                   updatePlayer.onChecked(false);
                   Log.v(TAG, "Value is :" + false);
               }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                updatePlayer.onFailedToCheck(error.getMessage());
                Log.v(TAG, error.getMessage());
            }
        });
    }


    public static void AddPlayer(String playerId){
        // Stores the id as the value of p_id, which creates the players/playersData/<id> child
        // that isPlayerUpdated checks for.
        database.getReference("players").child("playersData").child(playerId).child("p_id").setValue(playerId);
    }


    public static  void AppUpdate(final AppUpdateInterface dialog){
        database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("inApp").child("line");
        // Read from the database
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                Boolean isUpdateEnabled = dataSnapshot.child("isUpdateEnabled").getValue(Boolean.class);
                String appId = dataSnapshot.child("appID").getValue(String.class);
                Log.d(TAG, "Value is: " + isUpdateEnabled);
                Log.d(TAG, "Value is: " + appId);
                // The Boolean is unboxed here, so a missing isUpdateEnabled value raises a
                // NullPointerException inside the callback.
                dialog.Update(isUpdateEnabled,appId);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.d(TAG, "Failed to read value.", error.toException());
                dialog.Failed(error.getMessage());
            }
        });

    }


}
