// Stands in for the applet viewer, which Java 17 no longer has: it does the host's part for
// ReactionApplet and no more. Run after the build: java -cp target/classes examples/AppletHost.java
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletHost {
  public static void main(String[] args) {
    ReactionApplet applet = new ReactionApplet();
    Frame frame = new Frame("ReactionApplet");
    frame.add(applet);
    frame.setSize(200, 100); // the applet's size, as a page would give it
    frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) {System.exit(0);}} );
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
