/*
 * Shows the home layout through view binding and wires six images, each of which follows its own
 * navigation action when tapped. The binding is only valid between onCreateView and onDestroyView.
 */
package com.jalnotra.rasika.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.jalnotra.rasika.R;
import com.jalnotra.rasika.databinding.FragmentHomeBinding;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private VideoView videoView; // Deklarasikan VideoView di level kelas / tingkat atas

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot(); // Gunakan 'view' sebagai nama variabel umum untuk root view

        // --- Navigasi ImageView ke beberapa Fragment ---
        ImageView btnNavigasi = view.findViewById(R.id.image_navigation); // Sesuaikan ID
        // findNavController walks up from the tapped view to the hosting NavController, so this
        // works only while the view sits inside a navigation host. If the id is absent from the
        // layout, findViewById returns null and this line throws.
        btnNavigasi.setOnClickListener((View v) ->
                Navigation.findNavController(v).navigate(R.id.action_HomeFragment_to_targetFragment)); // Sesuaikan Action dan Target Fragment

        ImageView btnNavigasi2 = view.findViewById(R.id.image_navigation2); // Pastikan ID-nya benar
        // Same pattern as above: each image id is paired with its own action id, so changing the
        // navigation graph means updating that pair here.
        btnNavigasi2.setOnClickListener((View v) ->
                 Navigation.findNavController(v).navigate(R.id.action_HomeFragment_to_targetFragment2));

         ImageView btnNavigasi3 = view.findViewById(R.id.image_navigation3); // Pastikan ID-nya benar
         btnNavigasi3.setOnClickListener((View v) ->
                 Navigation.findNavController(v).navigate(R.id.action_HomeFragment_to_targetFragment3));

         ImageView btnNavigasi4 = view.findViewById(R.id.image_navigation4); // Pastikan ID-nya benar
         btnNavigasi4.setOnClickListener((View v) ->
                 Navigation.findNavController(v).navigate(R.id.action_HomeFragment_to_targetFragment4));

         ImageView btnNavigasi5 = view.findViewById(R.id.image_navigation5); // Pastikan ID-nya benar
         btnNavigasi5.setOnClickListener((View v) ->
                 Navigation.findNavController(v).navigate(R.id.action_HomeFragment_to_targetFragment5));

         ImageView btnNavigasi6 = view.findViewById(R.id.image_navigation6); // Pastikan ID-nya benar
         btnNavigasi6.setOnClickListener((View v) ->
                 Navigation.findNavController(v).navigate(R.id.action_HomeFragment_to_targetFragment6));


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the old view hierarchy alive while the fragment
        // itself lives on without a view, for example on the back stack.
        binding = null;
    }

}
