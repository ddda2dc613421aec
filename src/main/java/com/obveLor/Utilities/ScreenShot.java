/*
 * Saves a screenshot from a WebDriver as a PNG with a random UUID name and returns that name. When
 * the suite orientation is landscape and the browser version names an iPad but the captured image
 * is taller than it is wide, the image is rotated and cropped before it is written. In every other
 * case the captured file is copied unchanged. Both public methods swallow every failure and return
 * an error text instead of a file name.
 */
package com.obveLor.Utilities;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Customized.xRemoteWebDriver;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.Augmenter;

public class ScreenShot {

	/**
	 * Capture screen shot of the active page in the driver and save it under the given path.
	 * @param driver
	 * @param _imagePath
	 * @return
	 * @throws AOException
	 */
	public String capture(WebDriver driver, String _imagePath) throws AOException {
        try {
            // Augmenting lets the remote driver be cast to TakesScreenshot below.
            if (driver instanceof xRemoteWebDriver) {
                driver = new Augmenter().augment(driver);
            }

            File scrFile = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
            String imagename = getPageName() + ".png";
            AOLogger.log("Image file name: " + imagename, ScreenShot.class);

            // ImageIO.read returns null for a file it cannot decode, which sends control to the
            // plain copy branch.
            BufferedImage image = ImageIO.read(scrFile);
            if (image != null && image.getHeight() > image.getWidth() && SuitesParameters.getDeviceOrientation().equalsIgnoreCase("landscape")
                    && SuitesParameters.getBrowserVersion().trim().toLowerCase().contains("ipad")) {

                // This is half the gap between height and width; for example, 768 wide by 1024
                // high gives diff 128.
                int diff = image.getHeight() - image.getWidth();
                diff = diff / 2;
                AffineTransform tx = new AffineTransform();
                // Rotates by three quarters of a turn about (height/2, width/2), which is (512,
                // 384) in that example.
                tx.rotate(1.5 * Math.PI, image.getHeight() / 2, image.getWidth() / 2);
                AffineTransformOp op = new AffineTransformOp(tx, AffineTransformOp.TYPE_BILINEAR);
                image = op.filter(image, null);

                // Starting at (diff, diff) with size reduced by diff trims diff pixels off the
                // left and top edges of the rotated image.
                image = image.getSubimage(diff, diff, image.getWidth() - diff, image.getHeight() - diff);
                ImageIO.write(image, "png", new File(_imagePath, imagename));
            } else {
                FileUtils.copyFile(scrFile, new File(_imagePath, imagename));
            }

            // Only the file name is returned, not a path.
            return imagename;
        } catch (Exception ignore) {
        }
        // Reached after any exception, such as a driver that cannot take screenshots or a failed
        // write; this literal is returned in place of a name.
        return "Error capturing screenshot..";
    }
	
	/**
	 * Works like capture, except that a null driver returns an empty string before any work is
	 * done. It also returns only the file name.
	 */
	public String captureFullPath(WebDriver driver, String _imagePath) throws AOException {
        try {
        	if(driver==null) return "";
        	if (driver instanceof xRemoteWebDriver) {
                driver = new Augmenter().augment(driver);
            }

            File scrFile = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
            String imagename = getPageName() + ".png";
            AOLogger.log("Image file name: " + imagename, ScreenShot.class);

            BufferedImage image = ImageIO.read(scrFile);
            if (image != null && image.getHeight() > image.getWidth() && SuitesParameters.getDeviceOrientation().equalsIgnoreCase("landscape")
                    && SuitesParameters.getBrowserVersion().trim().toLowerCase().contains("ipad")) {

                int diff = image.getHeight() - image.getWidth();
                diff = diff / 2;
                AffineTransform tx = new AffineTransform();
                tx.rotate(1.5 * Math.PI, image.getHeight() / 2, image.getWidth() / 2);
                AffineTransformOp op = new AffineTransformOp(tx, AffineTransformOp.TYPE_BILINEAR);
                image = op.filter(image, null);

                image = image.getSubimage(diff, diff, image.getWidth() - diff, image.getHeight() - diff);
                ImageIO.write(image, "png", new File(_imagePath, imagename));
            } else {
                FileUtils.copyFile(scrFile, new File(_imagePath, imagename));
            }
            
            return imagename;
        } catch (Exception ignore) {
        }
        return "Error capturing screenshot..";
    }
	
	/**
	 * Generate unique id for the image
	 * @return
	 * @throws AOException
	 */
	private String getPageName() throws AOException
	{
		try
		{
			// A random UUID gives each capture a practically unique name, so captures saved into
			// the same directory do not overwrite one another.
			return UUID.randomUUID().toString();
		}
		catch (Exception e) 
		{
			throw new AOException ("Error generating UDID for images", e);
		}
	}
}
