/*
 * Builds the same icon-grid screen as IconGridFragment, using the same layout and RecyclerView id.
 * It differs only in two ways: a shorter list of seven drawable ids, and a ThumbnailGridAdapter.
 * The list is rebuilt on each onCreateView call.
 */
package app.resume.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldatra.cvmaker.R;

import app.resume.ThumbnailGridAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ShortIconListFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                  ViewGroup container, android.os.Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_ai_icons, container, false);
        RecyclerView grid = root.findViewById(R.id.iconsRecycler);

        // Only the first entry is new. The other six appear in IconGridFragment's list in the same
        // order.
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.img_no5);
        icons.add(R.drawable.i_1);
        icons.add(R.drawable.i_2);
        icons.add(R.drawable.i_3);
        icons.add(R.drawable.img_no1);
        icons.add(R.drawable.img_no2);
        icons.add(R.drawable.img_no3);


        grid.setAdapter(new ThumbnailGridAdapter(getContext(), icons));

        return root;
    }
}
