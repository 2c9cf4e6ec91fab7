/*
 * Checks RandomR's reactions against hand-worked moments, and over many random draws checks that
 * each load is 0 or between 20 and 100, that the loads are never all zero, and that they sum to
 * the two reactions.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class RandomRTest {
  @Test public void reactionsByMoments() {
    RandomR r = new RandomR();
    Arrays.fill(r.getLoads(), 0);
    r.getLoads()[1] = 20;
    // The 20 load splits 5/6 to A and 1/6 to B: 20 × 5/6 = 16.67 and 20 × 1/6 = 3.33.
    assertEquals(16.67, r.getReactionA(), 0.01);
    assertEquals(3.33, r.getReactionB(), 0.01);
  }

  @Test public void loadsAreNeverEmptyAndBalanceTheReactions() {
    RandomR r = new RandomR();
    for (int n = 0; n < 200; n++) {
      r.computeLoads();
      assertLoadedAndBalanced(r, 5);
    }
  }

  private void assertLoadedAndBalanced(RandomR r, int joints) {
    double sum = 0;
    for (int i = 1; i <= joints; i++) {
      double load = r.getLoads()[i];
      assertTrue(load == 0 || load >= 20 && load <= 100);
      sum += load;
    }
    assertTrue(sum > 0);
    assertEquals(sum, r.getReactionA() + r.getReactionB(), 1e-9);
  }

  @Test public void spacingAndJointCountGiveLoads() {
    assertLoadedAndBalanced(new RandomR(10, 7), 7);
  }
}
