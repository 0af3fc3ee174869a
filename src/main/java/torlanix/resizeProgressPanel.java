/*
 * Builds a panel with a log text area in a scroll pane, a progress bar below it and a vertical
 * toolbar of Stop, pause, Continue and Clear results buttons. Each button forwards through a small
 * adapter class to a handler here; the handlers set the static Utils.pause and Utils.stop flags
 * and swap which of pause and continue is enabled. The text area and progress bar are static, so
 * addStatusLine and other code reach them without an instance, and every instance shares the same
 * two components.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class resizeProgressPanel extends JPanel
{
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane detailsScrollPane = new JScrollPane();
  static JTextArea detailsTextArea = new JTextArea();
  static JProgressBar resizeProgressBar = new JProgressBar();
  JToolBar progressToolBar = new JToolBar();

  JButton pauseButton;
  JButton continueButton;
  JButton stopButton;
  JButton clearButton;

  /**
   * Buttons are created before jbInit, which configures them; if jbInit throws, the error is only
   * printed and the panel stays partly built.
   */
  public resizeProgressPanel()
  {
    pauseButton = new JButton();
    continueButton = new JButton();
    stopButton = new JButton();
    clearButton = new JButton();

    try
    {
      jbInit();
    } catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  /**
   * Appends the line plus a newline to the shared text area, so it works without any panel
   * instance.
   */
  public static void addStatusLine(String line)
  {
     detailsTextArea.append(line + "\n");
  }

  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    
    resizeProgressBar.setStringPainted(true);
    progressToolBar.setOrientation(SwingConstants.VERTICAL);

    // Continue, pause and Stop all start disabled; within this panel only Clear results is usable
    // until other code enables them.
    continueButton.setEnabled(false);
    continueButton.setText("Continue");
    continueButton.addActionListener(new resizeProgressPanel_continueButton_actionAdapter(this));

    pauseButton.setEnabled(false);
    pauseButton.setText("pause");
    pauseButton.addActionListener(new resizeProgressPanel_pauseButton_actionAdapter(this));

    stopButton.setEnabled(false);
    stopButton.setText("Stop");
    stopButton.addActionListener(new resizeProgressPanel_stopButton_actionAdapter(this));

    clearButton.setText("Clear results");
    clearButton.addActionListener(new resizeProgressPanel_clearButton_actionAdapter(this));

    progressToolBar.add(stopButton, null);

    this.add(resizeProgressBar, BorderLayout.SOUTH);
    this.add(detailsScrollPane, BorderLayout.CENTER);
    this.add(progressToolBar, BorderLayout.EAST);

    detailsScrollPane.getViewport().add(detailsTextArea, null);
    progressToolBar.add(pauseButton, null);
    progressToolBar.add(continueButton, null);
    progressToolBar.add(clearButton, null);
  }

  /**
   * Sets the pause flag and enables only continue, so pause and continue act as a toggle pair.
   */
  void pauseButton_actionPerformed(ActionEvent e)
  {
    Utils.pause = true;
    continueButton.setEnabled(true);
    pauseButton.setEnabled(false);

  }

  void continueButton_actionPerformed(ActionEvent e)
  {
    Utils.pause = false;
    continueButton.setEnabled(false);
    pauseButton.setEnabled(true);

  }

  void clearButton_actionPerformed(ActionEvent e)
  {
    detailsTextArea.setText("");

  }

  /**
   * Sets the shared stop flag, clears pause so a paused run goes on to its stop check and ends,
   * and disables pause and continue; the stop button itself stays enabled here.
   */
  void stopButton_actionPerformed(ActionEvent e)
  {
    Utils.stop = true;
    Utils.pause = false;
    continueButton.setEnabled(false);
    pauseButton.setEnabled(false);
  }
}
