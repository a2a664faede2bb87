package net.dorrilin.common;

/** The screen that shows a PDF document (extra url). */
public class PDFViewer extends PLActivity {
}
