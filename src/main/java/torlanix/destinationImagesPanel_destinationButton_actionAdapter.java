/*
 * Relays every action event it receives to destinationButton_actionPerformed on the
 * destinationImagesPanel given at construction, with no handling of its own.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class destinationImagesPanel_destinationButton_actionAdapter implements ActionListener {
  destinationImagesPanel adaptee;

  destinationImagesPanel_destinationButton_actionAdapter(destinationImagesPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.destinationButton_actionPerformed(e);
  }
}
