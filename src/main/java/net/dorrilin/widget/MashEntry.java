package net.dorrilin.widget;

/** An entry of a mash (news, sports, superintendent): the colours an entry shows behind it when it has no image. */
public class MashEntry {

    private static final int[] BACKGROUND_COLORS = {
            0xFF1F4E8C, 0xFF2E7D32, 0xFFC62828, 0xFF6A1B9A, 0xFFEF6C00, 0xFF00838F
    };

    /** The background colour for an entry, chosen by its id so that an entry keeps its colour. */
    public static int backgroundColorForIndex(int index) {
        // floorMod keeps negative ids in range. With six colours, -1 picks the last colour and 7
        // the second.
        return BACKGROUND_COLORS[Math.floorMod(index, BACKGROUND_COLORS.length)];
    }
}
