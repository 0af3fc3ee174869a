/*
 * Relays every item event it receives to directoryCheckBox_itemStateChanged on the
 * destinationImagesPanel given at construction, with no handling of its own.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class destinationImagesPanel_directoryCheckBox_itemAdapter implements ItemListener {
  destinationImagesPanel adaptee;

  destinationImagesPanel_directoryCheckBox_itemAdapter(destinationImagesPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.directoryCheckBox_itemStateChanged(e);
  }
}
