/*
 * Applet showing one button; a click disables it and opens a ReactionFrame, which is handed the
 * button.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ReactionApplet extends Applet implements ActionListener{
	private ReactionFrame reactionFrame;
	private Button startButton;
	
	public void init(){
		setBackground(Color.white);
		startButton=new Button("Start Program");
		startButton.addActionListener(this);
		add(startButton);
	}
	public void actionPerformed(ActionEvent e){
		if(e.getSource()==startButton){
			// Disabled before the frame is built, so further clicks cannot open extra frames.
			startButton.setEnabled(false);
			reactionFrame=new ReactionFrame(startButton);
		}
	}
}
