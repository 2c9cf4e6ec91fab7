/*
 * Plays the host's part: after init() it presses the applet's first component, its start button,
 * then checks that the button is disabled while the trainer window it opened is showing, and is
 * enabled again once that window is disposed.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import org.junit.Test;

/** Does the applet host's part: init(), then a press of the applet's own button. */
public class ReactionAppletTest {
  @Test public void startButtonOpensTheTrainerUntilItIsDisposed() throws Exception {
    ReactionApplet applet = new ReactionApplet();
    applet.init();
    Button start = (Button) applet.getComponent(0);
    start.dispatchEvent(new ActionEvent(start, ActionEvent.ACTION_PERFORMED, start.getLabel()));
    assertFalse(start.isEnabled());
    Field field = ReactionApplet.class.getDeclaredField("reactionFrame");
    field.setAccessible(true);
    ReactionFrame frame = (ReactionFrame) field.get(applet);
    assertTrue(frame.isShowing());
    frame.dispose();
    assertTrue(start.isEnabled());
  }
}
