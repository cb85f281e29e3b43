package com.ralvovo.video.chat.call.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.el0;

/**
 * Shows the tapped picture: the one at the given index of the list of picture paths that
 * ChatAdapter puts in the intent, both under the extra names it hides.
 */
public class ImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picture fills a plain ImageView built in code, with no layout file.
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        ArrayList<String> imagePaths = getIntent().getStringArrayListExtra(el0.a(""));
        int index = getIntent().getIntExtra(el0.a(""), 0);
        // A missing list, or an index outside it, leaves the view empty instead of throwing.
        if (imagePaths != null && index >= 0 && index < imagePaths.size()) {
            ImageLoader.with(this).load(imagePaths.get(index)).into(imageView);
        }
    }
}
