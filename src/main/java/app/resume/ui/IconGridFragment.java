/*
 * Inflates a grid screen and fills its RecyclerView with a fixed list of seventeen drawable
 * resource ids. The list goes to an ImageGridAdapter along with the fragment's context. The list
 * is rebuilt on every onCreateView call, and the adapter receives the ids in the order they are
 * added.
 */
package app.resume.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldatra.cvmaker.R;

import app.resume.ImageGridAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class IconGridFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ai_icons, container, false);
        RecyclerView grid = root.findViewById(R.id.iconsRecycler);

        // Holds resource ids, not images, so adding, removing or reordering an entry here changes
        // the adapter's items directly.
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.arr_1);
        icons.add(R.drawable.arr_2);
        icons.add(R.drawable.arr_3);
        icons.add(R.drawable.arr_4);
        icons.add(R.drawable.arr_5);
        icons.add(R.drawable.arr_6);
        icons.add(R.drawable.arr_7);
        icons.add(R.drawable.arr_8);
        icons.add(R.drawable.b_1);
        icons.add(R.drawable.des_1);
        icons.add(R.drawable.des_2);
        icons.add(R.drawable.i_1);
        icons.add(R.drawable.i_2);
        icons.add(R.drawable.i_3);
        icons.add(R.drawable.img_no1);
        icons.add(R.drawable.img_no2);
        icons.add(R.drawable.img_no3);



        grid.setAdapter(new ImageGridAdapter(this.getContext(), icons));
        return root;
    }
}
