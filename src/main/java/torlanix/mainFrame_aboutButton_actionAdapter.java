/*
 * Forwards each click on the About toolbar button to aboutButton_actionPerformed on the frame
 * passed to the constructor.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_aboutButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_aboutButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.aboutButton_actionPerformed(e);
    }
}
