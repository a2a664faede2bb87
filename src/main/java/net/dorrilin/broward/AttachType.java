package net.dorrilin.broward;

import java.util.Locale;

/** The kinds of file a message attachment can be, told by its content type or else its name. */
public class AttachType {

    public enum AttachmentType { IMAGE, PDF, OTHER }

    public static AttachmentType DetectAttachType(String contentType, String name) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String file = name == null ? "" : name.toLowerCase(Locale.ROOT);
        // The content type and the name are checked together and images win. A name like "a.png"
        // sent as application/pdf counts as an image. The regex must match the whole name.
        if (type.startsWith("image/") || file.matches(".*\\.(png|jpe?g|gif|bmp|webp)")) {
            return AttachmentType.IMAGE;
        }
        if (type.equals("application/pdf") || file.endsWith(".pdf")) {
            return AttachmentType.PDF;
        }
        return AttachmentType.OTHER;
    }

    /** The icon shown for an attachment of that kind. */
    public static int ResourceForAttachType(AttachmentType type) {
        // Images and other files share the text icon. Only PDFs get their own.
        return type == AttachmentType.PDF ? R.drawable.flat_pdf_icon : R.drawable.flat_play_text_icon;
    }
}
