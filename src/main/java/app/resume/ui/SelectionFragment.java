/*
 * Builds the section ordering screen. It shows a vertical list of the section names from
 * SelectionActivity through SelectionAdapter in label mode, with SwipeCallback attached so rows
 * can be dragged to reorder the sections. The back and save images go through
 * SelectionDialogClickListener, which uses the dialog and the "setting" preferences created here.
 */
package app.resume.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import com.raldatra.cvmaker.R;

import java.util.ArrayList;

public class SelectionFragment extends Fragment {

    public static final int RESULT_CODE = 0;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SelectionAdapter adapter;

    public SharedPreferences prefs;
    public Dialog dialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection, container, false);

        // dialog and prefs are set before the click listeners below are attached, and those
        // listeners read both fields only when clicked.
        dialog = new Dialog(requireContext());
        prefs = requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE);

        view.findViewById(R.id.img_fragment_selection_back).setOnClickListener(new SelectionDialogClickListener(this, 0));
        view.findViewById(R.id.img_fragment_selection_save).setOnClickListener(new SelectionDialogClickListener(this, 1));

        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_selection_recycler_view);

        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // Type 0 shows read-only labels, so sections here change order by dragging, not by
        // editing.
        adapter = new SelectionAdapter(0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Attach the drag helper to the list.
        new ItemTouchHelper(new SwipeCallback(this)).attachToRecyclerView(recyclerView);

        return view;
    }
}
