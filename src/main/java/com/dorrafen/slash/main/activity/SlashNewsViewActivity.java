package com.dorrafen.slash.main.activity;

/**
 * A platform news article: a web page opened with the same "title" and "url" extras.
 */
public class SlashNewsViewActivity extends SlashWebViewActivity {
}
