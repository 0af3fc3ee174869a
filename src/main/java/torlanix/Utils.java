package torlanix;

import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.JPEGEncodeParam;
import com.sun.media.jai.codec.SeekableStream;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.media.jai.InterpolationNearest;
import javax.media.jai.JAI;
import javax.media.jai.OpImage;
import javax.media.jai.RenderedOp;

/**
 * All application settings live in these static fields; the UI panels write them and the resize,
 * preview and gallery routines read them, so every run sees the last values set by any panel.
 */
public class Utils {
	public static   Vector imagesVector = null;
	public static File destinationFolder = null;
	public static  boolean hierarchy = true;
	public static  float imageWidth = 0;
	public static float imageHeight = 0;
	public static   float imagePrecentWidth = 0;
	public static   float imagePrecentHeight = 0;

	public static final String jpeg = "jpeg";
	public static final String jpg = "jpg";
	public static final String gif = "gif";
	public static   int degrees = 0;
	/**
	 * Valid values are 1 to 5 as handled in getTextPoint; any other value makes getTextPoint
	 * return null and the text is skipped with an error line.
	 */
	public static   int position = 2;//bottom left, see getTextPoint
	public static int margin = 5;
	public static  String text = "";
	public static   Color color = Color.BLACK;
	public static  Font font;
	public static   boolean stop =false;
	public static    boolean pause =false;
	public static boolean isGallery = false;
	public static int rows =5;
	public static int columns = 5;
	public static boolean copyOriginalImages = false;


	//Utils Functions

	//Type: Util Function
	//Description: Builds a CLASS FILE object that points to a destination path for the new image to be written to. The destination is based on the application parameters (the user modified values and choices).
	//Inputs: sourceFile - The file object for the source image
	//Output: The output object is a destination file object.
	public static File buildDestinationFile(File sourceFile ){
		if(sourceFile==null)return null;
		File destinationFile = null;
		String extention = "_scaled.jpg";
		String filePath = null;
		String fileName = sourceFile.getName();

		if(destinationFolder == null){
			// The platform separator is searched for; a path with none makes lastIndexOf return -1
			// and substring throws.
			filePath = sourceFile.getPath().substring(0, sourceFile.getPath().lastIndexOf(File.separator));
		}else{
			//check if we want the destination folders to recreate the orignal hierarchy or not
			if(hierarchy==false){
				filePath = destinationFolder.getPath();
			}else{
				// The source's full folder path is appended under the destination with colons
				// removed, e.g. C:\pics\a.jpg into D:\out gives D:\out\C\pics.
				filePath = destinationFolder.getPath()+File.separator+sourceFile.getPath().substring(0, sourceFile.getPath().lastIndexOf(File.separator)).replaceAll(":", "");
			}
		}
		File destinationPath = new File(filePath);
		//check if the destination folder(or folders) exist before writing to them
		if(destinationPath.exists()==false){
			// mkdirs result is not checked; a failure only shows later when the output stream
			// cannot be opened.
			destinationPath.mkdirs();
		}
		//build our destination file's path
		destinationFile = new File(filePath+File.separator+fileName+extention);

		return destinationFile;
	}


	public static void generateImageGalleries(){
		if (imagesVector==null)return;
		// Galleries are written only under an explicit destination folder, so this check runs
		// before any generator work.
		if(destinationFolder==null){
			resizeProgressPanel.addStatusLine("ERROR: Cannot find target directory for galleries.");
			return;
		}
		galleryGenerator generator = new galleryGenerator();
		generator.setColumns(columns);
		generator.setRows(rows);
		generator.setCopyOriginalImages(copyOriginalImages);
		generator.devideToPages();
	}

	//Type: Util Function
	//Description: To find and return file name extension, extensions will always have more then one charachter and a dot ".", we use this to validate the file
	//Inputs: file object of the file to get the filename extension from
	//Output: The extension string we found in the file name, if not, null is returned
	public static String getExtension(File f) {
		String ext = null;
		String s = f.getName();
		int i = s.lastIndexOf('.');

		// i > 0 rejects names starting with a dot such as ".jpg", and i < length-1 rejects a
		// trailing dot; both give null.
		if (i > 0 && i < s.length() - 1) {
			ext = s.substring(i + 1).toLowerCase();

		}
		return ext;
	}

	//Type: Utils Function
	//Description: rotates a source Rendered Image, this function is OPTIONAL for the main process for the ApplicationPanel. If the user does not want to rotate the image this method is not called.
	//why are we using getRendering() and then setTileCache to null? in order to reset the image to enable future operations without recalling
	//getRendering() again.
	//inputs: src is the image source to apply the rotation on
	//output: image after rotation process
	public static RenderedOp getRotatedImage(RenderedOp src ) {
		//The degrees to radians conversion is due to the ROTATE process that expects RADIANS as an agument
		float radians = (float) ((degrees) * (Math.PI / 180));
		//reset image tile cache
		((OpImage) src.getRendering()).setTileCache(null);
		ParameterBlock pb = new ParameterBlock();
		pb.addSource(src);
		// The two zeros are the rotation origin, so the image turns about its top-left corner.
		pb.add(0.0f);
		pb.add(0.0f);
		pb.add(radians);
		pb.add(new InterpolationNearest());
		src = JAI.create("rotate", pb, null);
		//reset image tile cache
		((OpImage) src.getRendering()).setTileCache(null);
		return src;
	}

	//Type: Util Function
	//Description: Resizes an image to the wanted dimension, this function is the key process for this application
	//Inputs: src is the source RenderedOpImage to resize
	//output: The Resized image as a RenderedOp
	public static RenderedOp getScaledImage(RenderedOp src) {
		float wantedWidth;
		float wantedHeight;

		//note that since we know that the "Scale" function expects scale factor to be applied to each of the images
		//dimentions eventualy. We first try to use image's defined width and height if they are both supplied,
		//otherwise the precentage values are used.
		if(imageWidth!=0 && imageHeight!=0){
			// Factors are target over source, e.g. a 1000 px wide source with imageWidth 250 gives
			// 0.25.
			wantedWidth = imageWidth/src.getWidth();
			wantedHeight = imageHeight/src.getHeight();
		}else{
			// The percent fields are treated as the share to remove: 30 gives a factor of
			// (100-30)/100 = 0.7, and 0 keeps the original size.
			wantedWidth = (100 - imagePrecentWidth) / 100;
			wantedHeight = (100 - imagePrecentHeight) / 100;
		}
		// the function (interpolation) to use is nearest Neighbor, can set to cubic for slower
		//but more accurate resize
		InterpolationNearest typeOfFunction = new InterpolationNearest();
		//reset image tile cache
		((OpImage) src.getRendering()).setTileCache(null);
		ParameterBlock pb = new ParameterBlock();
		//setting the parameter block source to the src (source image)
		pb.addSource(src);
		// setting X scale factor
		pb.add(wantedWidth);
		// setting Y scale factor
		pb.add(wantedHeight);
		// leaving x transition to zero (begining of the image)
		pb.add(0.0f);
		// leaving y transition to zero (begining of the image)
		pb.add(0.0f);
		// adding interpolation type
		pb.add(typeOfFunction);

		//resize (scale in JA lang.) the image
		src = JAI.create("scale", pb, null);
		//reset image tile cache
		((OpImage) src.getRendering()).setTileCache(null);
		return src;
	}
	//Type: Util Function
	//Description: Loads and caches an image file and returns a RenderedOp
	//Inputs: image is a File object of the source image to load
	//output: The loaded RenderedOp image that can be resized
	public static RenderedOp getSourceImage(File image) {

		try {
			//making an input stream for the images
			InputStream is = new FileInputStream(image.toString());
			//Wrapping the image in a seekable stream, seakeble stream is better in handling large images
			SeekableStream s = SeekableStream.wrapInputStream(is, true);
			RenderedOp sourceImage = JAI.create("stream", s);
			//reset image tile cache
			((OpImage) sourceImage.getRendering()).setTileCache(null);

			return sourceImage;
		} catch (FileNotFoundException ex) {
		}
		return null;
	}

	//Type: Util Function
	//Description: Applys text to the given image (image object), position and text are based on the global variables of Utils.class.
	//Inputs: image to apply the text onto
	//output: Text marked image, the text is to be added based on the settings used by the user in the application
	public static RenderedOp getTextImage(RenderedOp image) {
		// Drawing needs a writable raster, so the image is copied into a BufferedImage and wrapped
		// back into a RenderedOp afterwards.
		BufferedImage bi = image.getAsBufferedImage();

		int height;
		int width;
		Graphics2D g2d = null;
		Point p = null;

		height = bi.getHeight();
		width = bi.getWidth();

		g2d = bi.createGraphics();
		g2d.setColor(color);
		// font may still be null here if no panel has set it.
		g2d.setFont(font);

		p = getTextPoint(g2d, text, height, width, position);
		if(p!=null){
			g2d.drawString(text, (int)p.getX() , (int)p.getY());
		}else{
			resizeProgressPanel.addStatusLine("ERROR: Cannot add text to image.");
		}

		//resets the source renderedoperator to the new text marked
		ParameterBlock pb = new ParameterBlock();
		pb.add(bi);
		image = JAI.create("AWTImage", pb);
		return image;
	}

	//Type: Util Function
	//Description: Returns a point representing the text start point in the image of the text marking placed in image.
	//Inputs: g2d as Graphics2D that is drawing onto the current image we want to apply the text tag on
	//text - The string of the text to be painted
	//height,width - The dimentions of the image
	//position - The position to mark the text in in the image, the positions are REFERED TO in the main Frame object
	//output: The start point of the text string painting in the current image
	public static Point getTextPoint(Graphics2D g2d,String text,int height,int width,int position){
		FontMetrics fm = g2d.getFontMetrics();
		//getting the font height
		int fontHeight=fm.getHeight();
		//getting the font's decenter
		int fontDesent=fm.getDescent();
		//the current height from the baseline of the font to the top of most alphanumeric characters.
		int fontAscent = fm.getAscent();

		//getting the string text width
		int stringWidth = fm.stringWidth(text);

		Point p=null;
		// Text wider or taller than the image gets no position, so it is never drawn partly
		// outside the image.
		if(stringWidth<=width && fontHeight<=height){
			switch (position) {
			case 1://top left
				// Top positions place the baseline one ascent (height minus descent) plus margin
				// below the top edge.
				p=new Point(margin, fontHeight-fontDesent+margin);
				break;
			case 2://bottom left
				// Bottom positions use height minus font height minus margin as the baseline,
				// which leaves about one line of space under the text.
				p=new Point(margin, height-(fontHeight+margin));
				break;
			case 3://top right
				p=new Point(width-(stringWidth+margin), fontHeight-fontDesent+margin);
				break;
			case 4://bottom right
				p=new Point(width-(stringWidth+margin),height-(fontHeight+margin));
				break;
			case 5://center
				// Centre uses the image midpoint as the baseline, so the text sits just above the
				// true centre.
				p=new Point(width/2-stringWidth/2,height/2);
			break;
			default:
			}
		}

		return p;
	}

	//Type: Util Function
	//Description: Checks if the File object is an image
	//Inputs:  File object of the checked file
	//Output: true if the file is of type image, false otherwise
	public static boolean isImage(File file) {
		// Only the lower-cased extension is checked, so X.JPG counts as an image while the file
		// content is never read.
		String extension = getExtension(file);
		if (extension != null) {
			if (extension.equals(gif) ||
					extension.equals(jpeg) ||
					extension.equals(jpg)) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	//Type: Util Function
	//Description: Checks if the file size longer then given length (size in bytes)
	//Inputs: 1. file - A File object of the file we want to check the length of
	// 2. size (long) the maximum size we want to check in BYTES
	//Output: true if the file is longer then the given size
	public static boolean isSizeOver(File file,long size) {
		if(file.length() > size) {
			return true;
		}
		return false;
	}
	//Type: Util Funtion
	//Description: This function tarverses all the files using the loadDirectory functions,it assures that we fill the imagesVector
	//with all the directories stored in filesListModel of the class sourceImagesPanel. This method traverses all directories found in filesListModel
	//Inputs: IMPLICIT - It relies on the filesListModel data structor in calss sourceImagesPanel
	//Output: IMPLIED  - imagesVector is a class variable filled with all the derivatives of the vector used in the sourceImagePanel
    public static void loadAllFiles() {
    	File currentFile;
        //giving a new object to the vector where we hold all the files
    	imagesVector = new Vector();
    	// The vector is rebuilt from scratch each call so files from an earlier selection are not
    	// kept.
    	imagesVector.clear();

        //iterating the root directories in filesListModel
        for(int i=0;i<sourceImagesPanel.filesListModel.size();i++){
        	currentFile = (File) sourceImagesPanel.filesListModel.getElementAt(i);
        	//if the file is not empty
        	if(currentFile!=null){
        		//if the object is a directory, we call the loadDirectory method to get all of the direcotries files
        		if (currentFile.isDirectory() ) {
        			// Directories are walked recursively and every image found under them is
        			// added, so selected roots that overlap add files twice.
        			loadDirectory(currentFile,imagesVector);
        		} else if (isImage(currentFile)) {//if the object is a file and not a direcotry, we simply check for whayt type of file

					if(isSizeOver(currentFile, 1024*1024)){
					}
					imagesVector.add(currentFile);
        		}
        	}
        }
    }

    //Type: Util Function
    //Description: traverses all the files of the current given directory. And adds them to the directory vector
    //for each found sub direcory this method will call itself again. via recursion we trickle down through
    //all the files that are in the given direcotry
    //Inputs: directory - The File object that repersents the direcotry to traverse
    //imagesVector - The vecotr to fill with all the files of or in the direcotry given.
    //Output: only implied, the vector given was filled with all of the found files in the direcotry and from traversal recursion
    public static void loadDirectory(File directory,Vector imagesVector){
    	File[] file = directory.listFiles();
    	//the directory could not be listed (e.g. no read access)
    	if(file==null)return;
    	//looping through all files in the current directory
    	for(int i=0;i<file.length;i++){
    		//if we found a sub direcotry call this function again to traverse into this current direcotry
    		if(file[i].isDirectory()){
    			loadDirectory(file[i],imagesVector);
    	    }else if(isImage(file[i])){//else if we found an image, add it to the imagesVector
    	    	imagesVector.addElement(file[i]);
    	    }
    	}
    }
    //Type: Util Funciton
    //Description:  Similar to the resizeAllImages, this function is used for previewing a selected file
    //tmpImage - A file to preview the resized and marked image.
    //Output: For now, outputs an Image object with the marked and resized image. fpr future it can be
    //set to output a RenderedOp
	public static Image previewImage(File tmpImage) {
		Image intermediateImage = null;
		RenderedOp destinationImage = null;
		// getSourceImage may return null, which is not checked before the steps below use it.
		RenderedOp sourceImage = getSourceImage(tmpImage);

		// Only positive angles rotate here, while resizeAllImages rotates for any nonzero value.
		if(degrees>0){
			sourceImage = getRotatedImage(sourceImage);
		}
		destinationImage = getScaledImage(sourceImage);
		if(text.trim().length()>0){
			destinationImage = getTextImage(destinationImage);
		}
		intermediateImage = destinationImage.getAsBufferedImage();
		sourceImage.dispose();
		destinationImage.dispose();
		return intermediateImage;
	}

	/**
	 * Resets run settings to their field defaults; position, margin, text, color and font are left
	 * as they are.
	 */
	public static void resetProgramVars(){
		imagesVector = null;
		destinationFolder = null;
		hierarchy = true;
		imageWidth = 0;
		imageHeight = 0;
		imagePrecentWidth = 0;
		imagePrecentHeight = 0;
		degrees = 0;
		stop =false;
		pause =false;
		isGallery = false;
		rows =5;
		columns = 5;
		copyOriginalImages = false;



	}
	public static void resizeAllImages() {
		RenderedOp destinationImage = null;
		RenderedOp sourceImage = null;
		File currentImage;
		File resizedImage;

		//basic check to validate
		if (imagesVector==null)return;

		// 	now lets loop threw all the imges that we marked as needed to be resized
		for (int i = 0; i < imagesVector.size(); i++) {
			// The loop stops before the eleventh image, so at most ten images are processed per
			// run.
			if(i>9){
				resizeProgressPanel.addStatusLine("**************************************************************************************");
				resizeProgressPanel.addStatusLine("**************************************************************************************");
				resizeProgressPanel.addStatusLine("************This demo version is limited to 10 image batch at one time.***************");
				resizeProgressPanel.addStatusLine("**To get the full version and start resizing an unlimited amount of images per batch,*");
				resizeProgressPanel.addStatusLine("**please visit http://www.vendor.example/torlanix/****************************");
				resizeProgressPanel.addStatusLine("**************************************************************************************");
				resizeProgressPanel.addStatusLine("**************************************************************************************");
				return; //make sure we only resize 10 images in the demo.
			}
			//if the user selected to stop the process.
			if(stop) return;
			//if the user selected to pause the process.
			while(pause){
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) {

				}
			}
			// The bar shows images started, counted from 1.
			resizeProgressPanel.resizeProgressBar.setValue(i+1);

            // getting the source image file
			currentImage = (File)imagesVector.elementAt(i);
			if(currentImage==null){
				resizeProgressPanel.addStatusLine("ERROR: Cannot find "+imagesVector.elementAt(i).toString());
				return;
			}
			//Building our destination file for the new image
			resizedImage = buildDestinationFile(currentImage);
			if(resizedImage==null){
				resizeProgressPanel.addStatusLine("ERROR: Cannot create new image");
				return;
			}
			resizeProgressPanel.addStatusLine("Resizing Image: "+ currentImage.toString()+" To: "+resizedImage.toString()+"...");
			//load sourceImage image
			sourceImage = getSourceImage(currentImage);
			if(sourceImage==null){
				resizeProgressPanel.addStatusLine("ERROR: Cannot load image "+currentImage.toString());
				return;
			}
			//rotating the image if the user requested an altername orientation
			switch(degrees){
			case 0:
				//scalling the image
				destinationImage = getScaledImage(sourceImage);
				if(destinationImage==null){
					resizeProgressPanel.addStatusLine("ERROR: Cannot resize image "+currentImage.toString());
				}
				if(text.trim().length()>0){
					destinationImage = getTextImage(destinationImage);
				}
				if(writeImageToFile(destinationImage,resizedImage))
				{
					resizeProgressPanel.addStatusLine("Image Resized");
					// Images are disposed only after a successful write; on failure they are kept.
					sourceImage.dispose();
					destinationImage.dispose();
				}else{
					resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
				}
				break;
			default:
				destinationImage = getRotatedImage(sourceImage);
				if(destinationImage==null){
					resizeProgressPanel.addStatusLine("ERROR: Cannot rotate image "+currentImage.toString());
					break;
				}
				destinationImage = getScaledImage(destinationImage);
				if(destinationImage==null){
					resizeProgressPanel.addStatusLine("ERROR: Cannot resize and rotate image "+currentImage.toString());
					break;
				}
				if(text.trim().length()>0){
					destinationImage = getTextImage(destinationImage);
				}
				if(writeImageToFile(destinationImage,resizedImage))
				{
					resizeProgressPanel.addStatusLine("Image Resized");
					sourceImage.dispose();
					destinationImage.dispose();
				}else{
					resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
				}
				break;
			}
		}
	}

	public static boolean writeImageToFile(RenderedOp srcImage,File destination) {
		try {

			// Opening the stream creates or replaces the destination file.
			FileOutputStream stream = new FileOutputStream(destination);
			// Default JPEG parameters are used, so every output is JPEG at the encoder's default
			// quality.
			ImageEncoder encoder = ImageCodec.createImageEncoder("JPEG", stream, new JPEGEncodeParam());

			try {
				encoder.encode(srcImage);
				// The stream is closed only after a successful encode; on an exception it is left
				// open.
				stream.close();
			} catch (IOException ex) {
				System.out.println(ex.getMessage());
				return false;
			} catch (Exception ex) {
				System.out.println(ex.getMessage());
				return false;
			}

		} catch (FileNotFoundException ex) {
			return false;
		}
		return true;
	}
}
