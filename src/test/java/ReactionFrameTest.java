/*
 * Opens a ReactionFrame and drives it only through its own buttons, checkboxes and draw panel,
 * reading its private state back by reflection. An answer is entered by dragging each reaction
 * arrow in model coordinates and is then scored with the check button. Each test gets a new
 * window, which is disposed afterwards so that windows do not pile up.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the trainer window as main() opens it, through its own controls. */
public class ReactionFrameTest {
  private ReactionFrame frame;
  private ReactionFrame.DrawPanel drawPanel;

  @Before public void open() throws Exception {
    frame = new ReactionFrame(new Button("start"));
    drawPanel = (ReactionFrame.DrawPanel) get("drawPanel");
  }

  @After public void close() { frame.dispose(); }

  private Field field(String name) throws Exception {
    Field field = ReactionFrame.class.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }

  private Object get(String name) throws Exception { return field(name).get(frame); }

  /**
   * Dispatching the ActionEvent straight to the button runs its listeners without a real mouse
   * press, so neither focus nor a screen position is needed.
   */
  private void click(String button) throws Exception {
    Button b = (Button) get(button);
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  /**
   * AWT's setState fires no ItemEvent, so the state is set first and the event is dispatched by
   * hand; a listener that reads getState then sees the new value.
   */
  private void select(String checkbox, boolean state) throws Exception {
    Checkbox c = (Checkbox) get(checkbox);
    c.setState(state);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  /** Presses at model point (x, fromY) and drags to (x, toY). */
  private void drag(int x, int fromY, int toY) {
    mouse(MouseEvent.MOUSE_PRESSED, x, fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, x, toY);
    mouse(MouseEvent.MOUSE_RELEASED, x, toY);
  }

  /**
   * VX and VY turn model coordinates into the panel's pixel coordinates, so callers give every
   * point in model units.
   */
  private void mouse(int id, int x, int y) {
    drawPanel.dispatchEvent(new MouseEvent(drawPanel, id, 0, 0, drawPanel.VX(x), drawPanel.VY(y), 1, false));
  }

  private String text(String label) throws Exception { return ((Label) get(label)).getText(); }

  /**
   * The left arrow sits at model x 0 and the right one at x 300; each is dragged from its tip at y
   * 0 to the value being entered.
   */
  private void answer(int left, int right) {
    drag(0, 0, left);
    drag(300, 0, right);
  }

  @Test public void opensWithAProblemFromRandomR() throws Exception {
    RandomR randomR = (RandomR) get("randomR");
    assertTrue(frame.isShowing());
    assertSame(randomR.getLoads(), drawPanel.loads);
    double sum = 0;
    for (double load : drawPanel.loads) sum += load;
    assertTrue(sum > 0);
    assertEquals(randomR.getReactionA(), frame.fRA, 0);
    assertEquals(randomR.getReactionB(), frame.fRB, 0);
  }

  @Test public void draggingTheArrowsSetsTheReactions() throws Exception {
    answer(40, 25);
    assertEquals("Ly = 40", text("leftL"));
    assertEquals("Ry = 25", text("rightL"));
  }

  @Test public void checkAnswerScoresThenTryAgainGivesANewProblem() throws Exception {
    // Only the left answer matches and the right is off by 50, so the default tolerance gives 10
    // points, as t20X does for one correct reaction.
    answer((int) frame.fRA, (int) frame.fRB + 50);
    click("checkB");
    assertEquals(10, get("score"));
    assertEquals(1, get("trials"));
    assertEquals("Try Again", ((Button) get("checkB")).getLabel());
    Object problem = get("randomR");
    click("checkB");
    assertEquals("Check Answer", ((Button) get("checkB")).getLabel());
    assertNotSame(problem, get("randomR"));
    assertEquals("Ly = 0", text("leftL"));
    assertEquals(10, get("score"));
  }

  @Test public void resetClearsScoreAndTrials() throws Exception {
    answer((int) frame.fRA, (int) frame.fRB);
    click("checkB");
    assertEquals(20, get("score"));
    Object problem = get("randomR");
    click("resetB");
    assertEquals(0, get("score"));
    assertEquals(0, get("trials"));
    assertEquals("Check Answer", ((Button) get("checkB")).getLabel());
    assertNotSame(problem, get("randomR"));
  }

  @Test public void toleranceSetsGrabAndScoringRadius() throws Exception {
    String[] boxes = {"t10X", "t20X", "t40X"};
    int[] radius = {7, 15, 30};
    int[] points = {20, 10, 5};
    for (int i = 0; i < boxes.length; i++) {
      select(boxes[i], true);
      click("resetB");
      assertEquals(radius[i], get("radius"));
      // With radii of 7, 15 and 30, a press 10 away grabs the arrow only when the radius is larger
      // than 10; at 7 the press misses and Ly stays 0.
      drag(0, 10, 60); // pressed 10 above the left arrow's tip
      assertEquals(radius[i] > 10 ? "Ly = 60" : "Ly = 0", text("leftL"));
      // Resetting again zeroes the score and the arrows, so the next check counts a single answer:
      // at radius 15 that is 2 × 10 = 20.
      click("resetB");
      answer((int) frame.fRA, (int) frame.fRB);
      click("checkB");
      assertEquals(2 * points[i], get("score"));
    }
  }

  @Test public void scoreAndTrialsClearWhenTheScoreReaches100() throws Exception {
    // 90 plus 10 for the one correct reaction reaches 100, which clears score and trials rather
    // than leaving 100.
    field("score").set(frame, 90);
    answer((int) frame.fRA, (int) frame.fRB + 50);
    click("checkB");
    assertEquals(0, get("score"));
    assertEquals(0, get("trials"));
  }

  @Test public void gridAndTextSwitch() throws Exception {
    assertTrue(gridShown());
    select("gridX", false);
    assertFalse(gridShown());
    Component left = (Component) get("leftL"), right = (Component) get("rightL");
    // The reaction labels start hidden, while the grid starts shown.
    assertFalse(left.isVisible());
    select("textX", true);
    assertTrue(left.isVisible() && right.isVisible());
    select("textX", false);
    assertFalse(left.isVisible() || right.isVisible());
  }

  private boolean gridShown() {
    // Paints into an offscreen image and samples the pixel at model point (-50, 200), which is
    // expected to be orange only while the grid is drawn.
    BufferedImage image = new BufferedImage(drawPanel.getWidth(), drawPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    drawPanel.paint(image.getGraphics());
    return image.getRGB(drawPanel.VX(-50), drawPanel.VY(200)) == Color.orange.getRGB();
  }
}
