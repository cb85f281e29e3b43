package com.ralvovo.video.chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the video call screen, which lies outside this part of the program: a plain
 * screen that opens under its own title (the manifest's label).
 */
public class VideoCallActivity extends AppCompatActivity {
}
