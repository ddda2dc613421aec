/*
 * Finishes an Applitools Eyes check. quit closes the session and records pass or fail on the
 * matching report test case, along with the session and batch ids parsed from the result URL. It
 * then saves each step's baseline image through ProcessAplitoolApi and its diff image through
 * saveDiffs into the suite image folder, and draws each pair side by side into a merge file. All
 * three per-step files are named sessionId_step_N, with N counted from 1.
 */
package com.obveLor.applitool;

import com.applitools.eyes.Eyes;
import com.applitools.eyes.TestResults;
import com.obveLor.ObveLorReport.AOTestCase;
import com.obveLor.ObveLorReport.exec.ObveLorReportCommands;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Applitools {

	public static void quit(Eyes _eyes, HashMap<String, String> _frameworkValues) throws AOException {
		int mergeImageWidth = 0;
		int mergeImageHeight = 0;
		int oneImageSize = 0;
		try {
			AOLogger.log("Inside the Function Close and Save Diffs: " + SuitesParameters.isUiValidation(),
					Applitools.class);
			// The resolution needs an uppercase X, e.g. "1920X1080": the canvas is then 1920*2+51
			// = 3891 wide and 1080+51 = 1131 high, and each slot is 1920+21 = 1941 wide. A
			// lowercase x leaves one part and takes the exception branch.
			String[] resolution = _frameworkValues.get("_deviceResolution").split("X");
			if (resolution.length > 1) {
				mergeImageWidth = Integer.parseInt(resolution[0]) * 2 + 51;
				mergeImageHeight = Integer.parseInt(resolution[1]) + 51;
				oneImageSize = Integer.parseInt(resolution[0]) + 21;
			} else {
				throw new Exception("Please provide the correct resolution for device");
			}

			// With UI validation off, only the resolution check runs and Eyes is not closed here.
			if (SuitesParameters.isUiValidation()) {
				// Passing false asks Eyes not to throw on visual mismatches, so a failed
				// comparison comes back as results and is recorded as "Failed" below.
				TestResults results = _eyes.close(false);
				AOLogger.log("Test Result from Applitool Eyes" + results, Applitools.class);
				String sessionId = getSessionId(results);
				String batchId = getBatchId(results);
				String status = null;
				String os = null;
				String browser = null;
				String website = null;
				String testcaseName = null;
				String testCaseId = null;

				for (AOTestCase testCase : ObveLorReportCommands.getListOfAutomationTestCase()) {
					os = _frameworkValues.get("os").replace("\n", "");
					os = os.replace(" ", "");
					browser = _frameworkValues.get("browser").toLowerCase() + '_'
							+ _frameworkValues.get("browserVersion") + '_' + os;
					website = _frameworkValues.get("webSite");
					testcaseName = _frameworkValues.get("testClassName");
					// The key joins class name, site and browser label with no separators, e.g.
					// "LoginTest" + "shop" + "chrome_99_Linux". Only the first test case whose id
					// equals it is updated.
					testCaseId = testcaseName + website + browser;

					if (testCase.getTestCaseID().equals(testCaseId)) {
						status = (results.isPassed()) ? "Passed" : "Failed";
						testCase.setUIStatus(status);
						testCase.setApplitoolsSession(sessionId);
						testCase.setApplitoolsBatch(batchId);
						break;
					}
				}

				ProcessAplitoolApi api = new ProcessAplitoolApi();
				api.saveBaselineImages(batchId,sessionId, SuitesParameters.getImagepath());
				// The count equals the number of diff URLs built, which is the step count, and
				// bounds the merge loop below.
				int imageNumber = saveDiffs(_eyes, results, SuitesParameters.getImagepath(), sessionId);

				// To merge the image for Writing different steps from
				// Applitools
				for (int i = 1; i <= imageNumber; i++) {
					// Steps run from 1 to match the file names written by saveBaselineImages and
					// saveImages.
					try {
						List<String> images = new ArrayList<String>();
						File baselineFile = new File(SuitesParameters.getImagepath(),
								sessionId + "_step_" + i + ".png");
						File diffFile = new File(SuitesParameters.getImagepath(),
								sessionId + "_step_" + i + "_diffs.png");
						images.add(baselineFile.getAbsolutePath());
						images.add(diffFile.getAbsolutePath());
						BufferedImage result = new BufferedImage(mergeImageWidth, mergeImageHeight,
								BufferedImage.TYPE_INT_RGB);
						Graphics g = result.getGraphics();
						int x = 0;
						int y = 0;
						// With the 1941-wide slot, the baseline is drawn at x=0 and the diff at
						// x=1941. x then reaches 3882, not past 3891, so two images never wrap to
						// a second row.
						for (String image : images) {
							BufferedImage bi = ImageIO.read(new File(image));
							g.drawImage(bi, x, y, null);
							x += oneImageSize;
							if (x > result.getWidth()) {
								x = 0;
								y += bi.getHeight();
							}
						}
						File mergeFile = new File(SuitesParameters.getImagepath(),
								sessionId + "_step_" + i + "_merge.png");
						ImageIO.write(result, "png", mergeFile);
					} catch (Exception ex) {
						System.out.println("Warning: Was not able to create merged image.\n" + ex.getMessage());
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a missing map key or an unparsable number, surfaces as an
			// AOException carrying only the original message.
			throw new AOException(e.getMessage());

		}

	}

	public static int saveDiffs(Eyes _eyes, TestResults _results, String _destinationFolder, String _sessionId)
			throws Exception {
		ArrayList<String> urls = getDiffUrls(_results, SuitesParameters.getApplitoolViewKey());
		saveImages(urls, _destinationFolder, _sessionId);
		return urls.size();
	}

	public static void saveImages(ArrayList<String> urls, String destination, String sessionId) throws Exception {
		int step = 1;
		// Gives e.g. images//123_step_1_diffs.png, the diff name the merge loop in quit reads
		// back.
		String destFormat = "%s//%s_step_%s_diffs.png";
		for (String url : urls) {
			saveImage(url, String.format(destFormat, destination, sessionId, step));
			step++;
		}
	}

	public static void saveImage(String imageUrl, String destinationFile) throws Exception {
		URL url = new URL(imageUrl);
		// Both streams are closed even when the copy fails.
		try (InputStream is = url.openStream(); OutputStream os = new FileOutputStream(destinationFile)) {
			// Copies in 2048-byte chunks until read returns -1.
			byte[] b = new byte[2048];
			int length;

			while ((length = is.read(b)) != -1) {
				os.write(b, 0, length);
			}
		}
	}

	public static ArrayList<String> getDiffUrls(TestResults _results, String _apiKey) {
		ArrayList<String> urls = new ArrayList<String>(_results.getSteps());
		String sessionId;
		try {
			sessionId = getSessionId(_results);
			String urlTemplate = "https://eyes.applitools.com/api/sessions/%s/steps/%s/diff?ApiKey=%s";
			// Diff URLs use 1-based step numbers. If building them fails partway, the URLs already
			// added are still returned.
			for (int step = 0; step < _results.getSteps(); step++) {
				urls.add(String.format(urlTemplate, sessionId, step + 1, _apiKey));
			}
		} catch (Exception e) {
			System.out.println("There is error in getting the difference Images");
		}
		return urls;
	}

	public static String getSessionId(TestResults _results) {
		Pattern p;
		Matcher matcher = null;
		try {
			// Result URLs have the form .../app/sessions/<batchId>/<sessionId>..., so the session
			// is the second number. Returns null when the URL is missing or does not match.
			p = Pattern.compile("^https://eyes.applitools.com/app/sessions/\\d+/(?<sessionId>\\d+).*$");
			matcher = p.matcher(_results.getUrl());

			if (!matcher.find()) {
				return null;
			}
		} catch (Exception e) {
			System.out.println("Error in getting the SessionId.");
			return null;
		}
		return matcher.group("sessionId");
	}

	public static String getBatchId(TestResults _results) {
		Pattern p;
		Matcher matcher = null;
		try {
			// Takes the first number after /sessions/: for .../app/sessions/111/222 this gives
			// batch 111, while getSessionId gives 222.
			p = Pattern.compile("^https://eyes.applitools.com/app/sessions/(?<batchId>\\d+)/\\d+.*$");
			matcher = p.matcher(_results.getUrl());

			if (!matcher.find()) {
				return null;
			}
		} catch (Exception e) {
			System.out.println("Error in getting the SessionId.");
			return null;
		}
		return matcher.group("batchId");
	}

}
