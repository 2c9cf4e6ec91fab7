/*
 * Runs an AWT exercise where the user drags two vertical arrows, at model x 0 and x 300 under a
 * drawn truss, to estimate the values RandomR supplies as reactions. DrawPanel draws the truss,
 * the joint values and the arrows, and the frame routes button and checkbox events to it through
 * actionPerformed and itemStateChanged. A check compares each dragged value with fRA or fRB,
 * within a tolerance equal to the drag-circle radius, and adds points that TopPanel shows as a bar
 * with a trial count. The panels share state through frame fields, and erasing the arrows relies
 * on XOR drawing that paint and mouseDragged keep in step.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

/**
 * The frame is the listener for all five checkboxes and both buttons; the constructor registers it
 * on each.
 */
public class ReactionFrame extends Frame implements ActionListener, ItemListener {
  /**
   * Radio group, so only one tolerance box is on at a time; 20% starts selected, matching the
   * starting radius of 15 below.
   */
  private   CheckboxGroup toleranceG  = new CheckboxGroup();
  private   Checkbox      t10X          = new Checkbox("10%", toleranceG, false);
  private   Checkbox      t20X          = new Checkbox("20%", toleranceG, true);
  private   Checkbox      t40X          = new Checkbox("40%", toleranceG, false);
  private   Checkbox      gridX         = new Checkbox("Grid", null, true);
  private   Checkbox      textX         = new Checkbox("Text", null, false);
  private   Button        resetB        = new Button("Reset");
  private   Button        checkB        = new Button("Check Answer");
  private   Label         leftL         = new Label("Ly = 0");
  private   Label         rightL        = new Label("Ry = 0");
            /**
             * Formats load and reaction values with two decimals; for example, 12.5 is shown as
             * 12.50.
             */
            DecimalFormat df            = new DecimalFormat("0.00");
  private   RandomR       randomR;
// set from RandomR
  double  [] loads;
  /**
   * Expected left and right values, copied from randomR by DrawPanel's constructor and by
   * tryAgain; checkAnswer compares against them, and paint draws them in TRYAGAIN mode.
   */
  double  fRA, fRB;
  /**
   * Scratch holder reused for every VHead2 polygon; each drawing step replaces it just before
   * filling, so nothing in it lasts between steps.
   */
  VHead2 head;
  /**
   * Pixel radius of both drag circles, and also the largest allowed difference in checkAnswer;
   * itemStateChanged sets 7, 15 or 30 for the 10%, 20% and 40% boxes.
   */
  private   int           radius        = 15;
  public static final int CHECK         = 0;
  public static final int TRYAGAIN      = 1;
    /**
     * CHECK while the user drags answers, TRYAGAIN after a check while the correct values are
     * shown; the Check button flips it and Reset forces CHECK.
     */
    private      int           mode       = CHECK;
    private      int           score      = 0;
    private      int           trials     = 0;
  /**
   * Java runs field initializers in declaration order, and these constructors add leftL, rightL,
   * the buttons and the checkboxes declared above. These three lines must therefore stay below
   * those fields, or they would receive nulls.
   */
  private DrawPanel     drawPanel     = new DrawPanel(this);
  private BottomPanel   bottomPanel   = new BottomPanel(this, resetB, t10X, t20X, t40X, gridX, textX);
  private RightPanel    rightPanel    = new RightPanel(this, checkB);

  /**
   * Enabled again by dispose when this frame goes away.
   */
  private Button        startButton;
  
// *****************************************************************************
  public ReactionFrame(Button startButton) {
    this.startButton = startButton;
        t10X   .addItemListener(this);
        t20X   .addItemListener(this);
        t40X   .addItemListener(this);
        gridX  .addItemListener(this);
        textX  .addItemListener(this);
        checkB .addActionListener(this);
        resetB .addActionListener(this);
    // Labels start hidden to match textX starting unchecked; itemStateChanged shows or hides them
    // together.
    leftL  .setVisible(false);
    rightL .setVisible(false);
    setLayout(new BorderLayout());
    add(drawPanel,"Center");
    add(bottomPanel,"South");
    add(rightPanel,"East");

    // dispose is overridden below, so closing the window also enables startButton again before the
    // process exits.
    addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) {dispose();System.exit(0);}} ); // Exit program if frame closes.
    setSize(600,450);
    setVisible(true);
  }// End constructor

// ==============================
  public void actionPerformed(ActionEvent evt) {
// ------------------------------
    if (evt.getSource() == checkB) {
      // First press checks the answer. trials rises before checkAnswer, and if checkAnswer brings
      // the score to 100 or more it zeroes trials too, so the increment is lost in that case.
      if (mode == CHECK) {
        checkB.setLabel("Try Again");
        mode = TRYAGAIN;
        trials++; // plus one
        drawPanel.checkAnswer(); // goto check procedure
        rightPanel.repaint();
      }
      else { // mode == TRYAGAIN
        // Second press draws a new problem and returns to CHECK; score and trials are kept.
        drawPanel.tryAgain(); // repaint done in tryAgain()
        checkB.setLabel("Check Answer");
        mode = CHECK;
      } 
    }
    else if (evt.getSource() == resetB) { // reset
      // Reset also draws a new problem, but unlike Try Again it clears both counters, so the bar
      // and trial count repaint at zero.
      drawPanel.tryAgain(); // repaint
      checkB.setLabel("Check Answer");
      mode = CHECK;
      trials = 0;
      score  = 0;
      rightPanel.repaint();
    }
  } // End actionPerformed

// ==============================
  public void itemStateChanged(ItemEvent evt) {
// ------------------------------
    if (evt.getSource() == gridX) {
      // paint reads the grid box's state itself, so a repaint is all that is needed.
      drawPanel.repaint();
    }
    else if (evt.getSource() == textX) {
      if (textX.getState() == true) { // then show
        leftL .setVisible(true);
        rightL.setVisible(true);
      }
      else { // false
        leftL .setVisible(false); // == default
        rightL.setVisible(false);
      }
      // paint reads textX before drawing load values and the correct-answer text, so repainting
      // applies the new choice.
      drawPanel.repaint();
    }
    else if (evt.getSource() == t10X) {
      // The new radius resizes the drag circles at the next paint and sets the tolerance for the
      // next checkAnswer.
      radius = 7;
      drawPanel.repaint();
    }
    else if (evt.getSource() == t20X) {
      radius = 15;
      drawPanel.repaint();
    }
    else if (evt.getSource() == t40X) {
      radius = 30;
      drawPanel.repaint();
    }
  } // End itemStateChanged

// -------------------------------------------------
public static class DrawPanel extends Panel implements MouseListener, MouseMotionListener {
// -------------------------------------------------
    private Point [] joint; // joint refer to surface coordinate
    /**
     * Values for the joints at model x 50 to 250, read from indices 1 to 5 by paint; tryAgain
     * replaces the array with a new one from RandomR.
     */
    double [] loads;
    /**
     * Set by mousePressed when a press lands inside a circle and cleared on release; mouseDragged
     * moves only the flagged arrows.
     */
    private boolean leftCircle, rightCircle;
    /**
     * Current answers in model units, upward from the base line, and also where the arrows were
     * last drawn. The XOR erase in mouseDragged relies on these matching what is on screen.
     */
    private int oldLy, oldRy;
    private ReactionFrame frame;

// ==============================
  public DrawPanel(ReactionFrame frame) {
// ------------------------------
    this.frame = frame; 
    leftCircle  = false;
    rightCircle = false;
    oldLy       = 0;
    oldRy       = 0;
    setBackground(Color.white);
    addMouseListener(this);
    addMouseMotionListener(this);
    // Creates the first problem; the fRA and fRB set here are what the first check compares
    // against.
    frame.randomR = new RandomR();
    loads = frame.randomR.getLoads(); // loads setting
    frame.fRA = frame.randomR.getReactionA();
    frame.fRB = frame.randomR.getReactionB();
    // A null layout lets the labels keep the fixed bounds below. Only VX is used, since it does
    // not depend on the panel's size; leftL starts at x 65 and rightL at x 375.
    setLayout(null);
    add(frame.leftL);
      frame.leftL.setBounds(VX(0)-35, 280, 60, 20);
    add(frame.rightL);
      frame.rightL.setBounds(VX(300)-25, 280, 60, 20);
  }// end DrawPanel constructor

// ==============================
  public void paint(Graphics g) {
// ------------------------------
      g.drawRect(1, 1, getSize().width-2, getSize().height-2);
// grid
      if (frame.gridX.getState() == true) {
        // The grid spans model x -50 to 350 and y -100 to 200 every 10 units, mapped through VX
        // and VY.
        g.setColor(Color.orange);
        for (int i=-50; i<=350; i+=10) g.drawLine(VX(i),    VY(-100), VX(i),   VY(200));
        for (int i=-100;i<=200; i+=10) g.drawLine(VX(-50),  VY(i),    VX(350), VY(i));
      }  
// Top view TV
      createJointCoord(); // set up the joint coord
      // Joints 1 to 7 lie on the base line y 0 and joints 8 to 12 on y 50. The first twelve lines
      // trace the outer boundary; the rest draw the inner members.
      g.setColor(Color.black);
      int from, to;
      from =  1; to =  2; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  2; to =  3; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  3; to =  4; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  4; to =  5; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  5; to =  6; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  6; to =  7; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  7; to =  8; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  8; to =  9; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  9; to = 10; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 10; to = 11; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 11; to = 12; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 12; to =  1; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  2; to = 12; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 12; to =  3; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 11; to =  3; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  3; to = 10; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 10; to =  4; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from = 10; to =  5; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  9; to =  5; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  5; to =  8; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
      from =  8; to =  6; g.drawLine(VX(joint[from].getX()), VY(joint[from].getY()), VX(joint[to].getX()), VY(joint[to].getY()));
    // round joint
      for (int cnt=1; cnt<= 12; cnt++)      g.fillOval(VX(joint[cnt].getX())-3, VY(joint[cnt].getY())-3,6, 6);
// support roller
      g.drawLine(VX(0), VY(0), VX(0)-5, VY(0)+15); // slope
      g.drawLine(VX(0)-5, VY(0)+15, VX(0)+5, VY(0)+15);
      g.drawLine(VX(0)+5, VY(0)+15, VX(0), VY(0));
      // Base bars under both supports; the right support is a 15-pixel circle whose left edge sits
      // 7 pixels left of model x 300.
      g.fillRect(VX(0)-15, VY(0)+15, 30, 5);
      g.drawOval(VX(0)+300-7, VY(0), 15, 15);
      g.fillRect(VX(0)-15+300, VY(0)+15, 30, 5);
 // Draw loads on joints
      int cnt = 1;
      // jt walks model x 50 to 250 while cnt pairs each position with loads[1] to loads[5]. A zero
      // load draws nothing, so cnt must advance outside the if.
      for (int jt=50; jt<=250; jt+=50) {
        if (loads[cnt]!=0) {
          // The line's length is the load in pixels, added to the screen y of the base line, so
          // positive values reach down the screen. The int cast truncates; a load of 23.7 draws 23
          // pixels.
          g.drawLine(VX(jt), VY(0), VX(jt), VY(0) + (int)loads[cnt]); // plus up
          frame.head = new VHead2(1, VX(jt), VY(0), VX(jt), VY(0) + (int)loads[cnt]);
          g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
          if (frame.textX.getState() == true) // then show text of object
          g.drawString(frame.df.format(loads[cnt]), VX(jt)-20, VY(0) + (int)loads[cnt]+15);
        }
        cnt++;
      }// end for jt=50...
// delete old answer
    g.setXORMode(Color.white);
      // With XOR against white, these draw the user's arrows and circles normally on the freshly
      // cleared panel. This leaves them exactly as mouseDragged expects when it erases them by
      // drawing again; with oldLy 0 the line has no length.
      g.drawLine(VX(0), VY(0), VX(0), VY(oldLy));
      frame.head = new VHead2(1, VX(0), VY(0), VX(0), VY(oldLy));
      g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      g.drawLine(VX(300), VY(0), VX(300), VY(oldRy));
      frame.head = new VHead2(1, VX(300), VY(0), VX(300), VY(oldRy));
      g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
    // drag circles
      g.drawOval(VX(0)  -frame.radius, VY(oldLy)-frame.radius, 2*frame.radius, 2*frame.radius);
      g.drawOval(VX(300)-frame.radius, VY(oldRy)-frame.radius, 2*frame.radius, 2*frame.radius);
// show correct answer
    if (frame.mode == TRYAGAIN) { // if
    // get current Graphics of DrawPanel
      Graphics g2 = getGraphics();
      // A separate Graphics draws the red answers in normal mode rather than in the XOR mode left
      // on g; it is disposed at the end.
      g2.setColor(Color.red);
      // fRA is truncated to an int before mapping, so a value of 40.8 ends 40 units above the base
      // line.
      g2.drawLine(VX(0), VY(0), VX(0), VY((int)frame.fRA)); // fRA = calculated ans
      frame.head = new VHead2(1, VX(0), VY(0), VX(0), VY((int)frame.fRA));
      g2.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      g2.drawLine(VX(300), VY(0), VX(300), VY((int)frame.fRB));
      frame.head = new VHead2(1, VX(300), VY(0), VX(300), VY((int)frame.fRB));
      g2.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      if (frame.textX.getState() == true) {
        g2.setFont(new Font("Arial,Helvetica",Font.BOLD,13));
        // The Ly text sits at model y 150 and the Ry text at 130, both starting at model x 25.
        g2.drawString("Correct Reaction on "+" Left Support, Ly "+" = "+frame.df.format(frame.fRA), VX(25), VY(150));
        g2.drawString("Correct Reaction on "+"Right Support, Ry "+" = "+frame.df.format(frame.fRB), VX(25), VY(130));
      }
      g2.dispose();
    } // end if inside paint()
  } // End paintview

  public int VX(int x) { return x+100; }
  public int VY(int y) { return getSize().height-y-125; }
  /**
   * Same formula as VY, which is its own inverse, so it turns a mouse y back into model units;
   * with a height of 400, a screen y of 175 gives 400 - 175 - 125 = 100.
   */
  public int  Y(int y) { return getSize().height-y-125; } // for mouse
    
// ==============================
  public void createJointCoord() {
// ------------------------------
    // Enter coord of joint --according to surface
    joint = new Point[13] ;
      // Rebuilt on every paint; index 0 stays null, so joint numbers match the indices paint uses.
      joint[ 1] = new Point(0  , 0);
      joint[ 2] = new Point(50 , 0);
      joint[ 3] = new Point(100, 0);
      joint[ 4] = new Point(150, 0);
      joint[ 5] = new Point(200, 0);
      joint[ 6] = new Point(250, 0);
      joint[ 7] = new Point(300, 0);
      joint[ 8] = new Point(250, 50);
      joint[ 9] = new Point(200, 50);
      joint[10] = new Point(150, 50);
      joint[11] = new Point(100, 50);
      joint[12] = new Point(50 , 50);
  } // end createJoint

// ==============================
  public void mouseReleased(MouseEvent evt) {
// ------------------------------
    leftCircle  = false;
    rightCircle = false;
  }

// ==============================
  public void mouseClicked(MouseEvent evt) {
  }
// ==============================
  public void mouseEntered(MouseEvent evt) {
  }
// ==============================
  public void mouseExited(MouseEvent evt) {
  }

// ==============================
  public void mousePressed(MouseEvent evt) {
// ------------------------------
// distance formula - (x1-x2)*(x1-x2)+(y1-y2)*(y1-y2)
   if (Math.sqrt((VX(0)-evt.getX())*(VX(0)-evt.getX())+(VY(oldLy)-evt.getY())*(VY(oldLy)-evt.getY()))<frame.radius){
      // A press strictly closer than radius pixels to the left circle's centre, at VX(0) and the
      // screen y of oldLy, selects it; with radius 15, a press 10 pixels away selects and one 15
      // away does not.
      leftCircle = true;
   }
   // Tested separately rather than with else-if; the centres are 300 pixels apart and the radius
   // is at most 30, so one press cannot hit both.
   if (Math.sqrt((VX(300)-evt.getX())*(VX(300)-evt.getX())+(VY(oldRy)-evt.getY())*(VY(oldRy)-evt.getY()))<frame.radius){
      rightCircle = true;
   }
  }

// ==============================
  public void mouseMoved(MouseEvent evt) {
  }

// ==============================
  public void mouseDragged(MouseEvent evt) {
// ------------------------------
   Graphics g =getGraphics();
   // In XOR mode, drawing the old arrow and circle a second time removes them without repainting
   // the truss, and the new ones are then drawn the same way. This holds only while the screen
   // still shows what was drawn at oldLy or oldRy.
   g.setXORMode(Color.white);
   if (leftCircle) {
    // erase old one
      g.drawLine(VX(0),VY(0),VX(0),VY(oldLy));
      frame.head = new VHead2(1, VX(0), VY(0), VX(0), VY(oldLy));
      g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      g.drawOval(VX(0)-frame.radius,VY(oldLy)-frame.radius, frame.radius*2, frame.radius*2);
    // then draw new one
      g.drawLine(VX(0)  ,VY(0), VX(0) ,evt.getY());
      frame.head = new VHead2(1, VX(0), VY(0), VX(0), evt.getY());
      g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      g.drawOval(VX(0)-frame.radius, evt.getY()-frame.radius, frame.radius*2, frame.radius*2);
      // Stored in model units through Y, so paint, checkAnswer and the next erase agree; the label
      // shows the whole-number value.
      oldLy = Y(evt.getY());
      frame.leftL.setText("Ly = "+oldLy);
   }
   if (rightCircle) {
    // erase old one
      g.drawLine(VX(300),VY(0),VX(300),VY(oldRy));
      frame.head = new VHead2(1, VX(300), VY(0), VX(300), VY(oldRy));
      g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      g.drawOval(VX(300)-frame.radius,VY(oldRy)-frame.radius, frame.radius*2, frame.radius*2);
    // then draw new one
      g.drawLine(VX(300), VY(0), VX(300),evt.getY());
      frame.head = new VHead2(1, VX(300), VY(0), VX(300), evt.getY());
      g.fillPolygon(frame.head.xpoints(), frame.head.ypoints(), frame.head.npoints());
      g.drawOval(VX(300)-frame.radius, evt.getY()-frame.radius, frame.radius*2, frame.radius*2);
      oldRy = Y(evt.getY());
      frame.rightL.setText("Ry = "+oldRy);
   }
   // Each drag event takes its own Graphics and releases it here.
   g.dispose();
  }

// ==============================
    public void checkAnswer() {
// ------------------------------
        if (Math.abs(frame.fRA-oldLy) < frame.radius) {
            // Each support whose value lies strictly within radius of the answer scores by the
            // selected tolerance: 20 points at 10%, 10 at 20%, 5 at 40%; at 20%, one hit adds 10.
            if (frame.t10X.getState() == true) frame.score = frame.score + 20;
            else if (frame.t20X.getState() == true) frame.score = frame.score + 10;
            else if (frame.t40X.getState() == true) frame.score = frame.score + 5;
        }
        // Scored the same way and independently of the left support, so two hits at 10% add 40.
        if (Math.abs(frame.fRB-oldRy) < frame.radius) {
            if (frame.t10X.getState() == true) frame.score = frame.score + 20;
            else if (frame.t20X.getState() == true) frame.score = frame.score + 10;
            else if (frame.t40X.getState() == true) frame.score = frame.score + 5;
        }
        // Reaching 100 or more zeroes both counters at once; 80 plus 40 becomes 0 rather than 120,
        // so the bar never needs more than its 200-pixel scale.
        if (frame.score >= 100) {
          frame.score = 0;
          frame.trials = 0;
        }
      // actionPerformed has already set mode to TRYAGAIN, so this paint shows the correct answers
      // in red.
      repaint();
    } // End checkAnswer()

// ==============================
  public void tryAgain() {
// ------------------------------
    frame.randomR = new RandomR();
    loads = frame.randomR.getLoads();
    frame.fRA = frame.randomR.getReactionA();
    frame.fRB = frame.randomR.getReactionB();
    oldLy = 0;
    oldRy = 0;
    frame.leftL.setText("Ly = "+oldLy);
    frame.rightL.setText("Ry = "+oldRy);
    repaint();
  } // end tryAgain()
  
} // end sub class DrawPanel

// ---------------------------------------------------------
public static class BottomPanel extends Panel {
// ---------------------------------------------------------  
    private ReactionFrame frame;

// ==============================     
  public BottomPanel(ReactionFrame frame, Button resetB, Checkbox t10X, Checkbox t20X, Checkbox t40X, Checkbox gridX, Checkbox textX) {
// ------------------------------
    this.frame = frame;
    // Panel's default flow layout places these controls left to right in the order added.
    setBackground(Color.lightGray);
    add(resetB);
    add(new Label("         Tolerance"));
    add(t10X);
    add(t20X);
    add(t40X);
    add(new Label("    ")); // space
    add(gridX);
    add(textX);
  }

// ==============================
  public void paint(Graphics g) {
// ------------------------------
    g.drawRect(1, 1, getSize().width-2, getSize().height-2);
  }

} // end sub class BottomPanel

// ---------------------------------------------------------  
public static class RightPanel extends Panel {
// ----------------------------------------------------------
    private ReactionFrame frame;
// ==============================
    TopPanel  topPanel;
    /**
     * Inside RightPanel, TopPanel and BottomPanel name its own nested classes. The repaint
     * override forwards only to topPanel, the part that shows score and trials.
     */
    BottomPanel bottomPanel;

// ==============================
   public void repaint() {
// ------------------------------
       topPanel.repaint();
   } // End repaint

// ==============================
  public RightPanel(ReactionFrame frame, Button checkB) {
// ------------------------------
    this.frame = frame; 
    setBackground(Color.white);
    topPanel    = new TopPanel(this);
    // Resolves to RightPanel's nested BottomPanel, which takes a RightPanel and the Check button,
    // not the frame-level one that holds the checkboxes.
    bottomPanel = new BottomPanel(this, checkB);
    setLayout(new BorderLayout());
    add(topPanel,"Center");
    add(bottomPanel,"South");
  }
    
// ---------------------------------------------------------
public static class TopPanel extends Panel {
// ---------------------------------------------------------
  private Font f2, f3;
  private int  xo, yo;
  private int  width;
  private RightPanel rightPanel;

// ==============================
  public TopPanel(RightPanel rightPanel) {
// ------------------------------
    this.rightPanel = rightPanel;
      f2 = new Font("Arial,Helvetica", Font.PLAIN, 9);
      f3 = new Font("Arial,Helvetica", Font.BOLD , 12);
      // Bar layout: left edge at 37, top at 70, 30 pixels wide; the scale below is 200 pixels, 2
      // pixels per point.
      xo     = 37;
      yo     = 70;
      width  = 30;
  } // End constructor
   
// ==============================
  public void paint(Graphics g) {
// ------------------------------
    g.drawRect(1, 1, getSize().width-2, getSize().height-2);
      g.drawString("Total", xo-5, yo-30);
      g.drawString("Points", xo-5, yo-15);
      g.setColor(Color.orange);
      // Orange up to 20 points, yellow from 21 to 50, red above 50.
      if (rightPanel.frame.score>20) g.setColor(Color.yellow);
      if (rightPanel.frame.score>50) g.setColor(Color.red);
      // The bar grows upward from yo+200; a score of 30 fills from y 210 with a height of 60.
      g.fillRect(xo, yo+200-rightPanel.frame.score*2, width, rightPanel.frame.score*2);
      g.setColor(Color.black);
      // Ten 20-pixel boxes; the labels from 100 down to 0, every 10 points, sit 20 pixels apart to
      // match.
      for (int i=0;i<200;i+=20) g.drawRect(xo, yo+i, width, 20);
      g.setFont(f2);
      for (int i=0;i<=100;i+=10) g.drawString(""+(100-i), xo-20, yo+i*2+2);  
    int x = 35;
    // The trial count is placed 30 pixels above the bottom edge, so it follows the panel's height.
    int y = getSize().height-30;  
      g.setFont(f3);
      g.drawString("Trials",x,y);
      g.drawString(""+rightPanel.frame.trials,x+15,y+15);
  } // End paint view
   
} // end class TopPanel
// ---------------------------------------------------------

// ---------------------------------------------------------
public static class BottomPanel extends Panel {
// ---------------------------------------------------------
  private RightPanel rightPanel;
   
// ==============================
  public BottomPanel(RightPanel rightPanel, Button checkB) {
// ------------------------------
    this.rightPanel = rightPanel;
    add(checkB);
  } // end constructor
   
// ==============================
  public void paint(Graphics g) {
// ------------------------------
    g.drawRect(1, 1, getSize().width-2, getSize().height-2);
  }
     
} // end sub class BottomPanel

} // End class RightPanel
// ---------------------------------------------------------

  public void dispose() {
    // startButton is enabled again whenever the frame is disposed, including through the
    // window-closing handler.
    super.dispose();
    startButton.setEnabled(true);
  }

// ==============================  
  public static void main(String[] args) {
// ------------------------------
    new ReactionFrame(new Button("dummyButton"));
  }

} // end class ReactionFrame
