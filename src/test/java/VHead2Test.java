/*
 * Checks the triangle VHead2 gives for an arrowhead: the tip first, then two base corners 10 back
 * along its direction and 4 to either side, for a head pointing right and one pointing down.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class VHead2Test {
  @Test public void headPointsRight() {
    VHead2 head = new VHead2(1, 0, 50, 100, 50);
    assertArrayEquals(new int[] {100, 90, 90}, head.xpoints());
    assertArrayEquals(new int[] {50, 46, 54}, head.ypoints());
  }

  @Test public void headPointsDownTheScreen() {
    VHead2 head = new VHead2(1, 100, 50, 100, 100);
    assertArrayEquals(new int[] {100, 104, 96}, head.xpoints());
    assertArrayEquals(new int[] {100, 90, 90}, head.ypoints());
  }
}
