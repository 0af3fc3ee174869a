/*
 * Relays every change event it receives to rowsSpinner_stateChanged on the destinationImagesPanel
 * given at construction, with no handling of its own.
 */
package torlanix;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class destinationImagesPanel_rowsSpinner_changeAdapter implements ChangeListener {
  destinationImagesPanel adaptee;

  destinationImagesPanel_rowsSpinner_changeAdapter(destinationImagesPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.rowsSpinner_stateChanged(e);
  }
}
