package imagetag;

/**
 * The view tag id under which image loading keeps a view's pending request, so it does not clash
 * with the app's own View.setTag values. Set once by the application.
 */
public class ViewTags {

    private static int tagId;

    public static void setTagId(int id) {
        tagId = id;
    }
}
