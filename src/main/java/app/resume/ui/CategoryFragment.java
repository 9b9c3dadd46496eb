/*
 * Builds the category screen. A back image opens a confirm dialog and a save image closes the
 * activity, both through CategoryDialogClickListener, and a recycler list is backed by
 * SelectionAdapter in its editable mode. It also creates the dialog and the "category" preferences
 * that the listener uses later.
 */
package app.resume.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import com.raldatra.cvmaker.R;

public class CategoryFragment extends Fragment {

    public static final int DEFAULT_KIND = 0;

    public View rootView;
    public SelectionAdapter adapter;
    public SharedPreferences prefs;
    public Dialog dialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);

        dialog = new Dialog(requireContext());

        rootView.findViewById(R.id.img_fragment_selection_back).setOnClickListener(new CategoryDialogClickListener(this, 0));
        rootView.findViewById(R.id.img_fragment_selection_save).setOnClickListener(new CategoryDialogClickListener(this, 1));

        // Type 1 picks the editable EditTextViewHolder rows. Their count comes from sectionTypes
        // and their text from sectionNames.
        adapter = new SelectionAdapter(1);
        ((RecyclerView) rootView.findViewById(R.id.fragment_selection_recycler_view)).setAdapter(adapter);

        prefs = requireContext().getSharedPreferences("category", Context.MODE_PRIVATE);

        return rootView;
    }
}
