package net.dorrilin.common;

/** The screen that shows a web page inside the app (extras url, title). */
public class CustomLink extends PLActivity {
}
