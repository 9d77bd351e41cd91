package u1d47;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus as the game bridge reaches it: ძ() is the shared bus, Ꮞ posts an event to
 * the current subscribers and 㳮 posts it sticky, so a subscriber registering later still gets it.
 */
public class u909_2 {

    private static final u909_2 INSTANCE = new u909_2();

    public static u909_2 ძ() {
        return INSTANCE;
    }

    public void Ꮞ(Object event) {
        EventBus.getDefault().post(event);
    }

    public void 㳮(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
