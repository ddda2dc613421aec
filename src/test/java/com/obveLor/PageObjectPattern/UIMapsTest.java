package com.obveLor.PageObjectPattern;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.main.FolderSetup;

import java.util.Map;

import org.json.JSONObject;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * J2: the example's UI maps, named in mixed case, reach the element repository.
 */
public class UIMapsTest {

	@BeforeClass
	public void load() throws Exception {
		SuitesParameters.setXmlFileAndTestDataPath("example/UI_Maps_And_Data");
		SuitesParameters.setTestDataFileName("TestData.xlsx");
		FolderSetup.testData();
		JsonFromXml.convert(SuitesParameters.getXmlFilePath());
	}

	@Test
	public void elementsAreKeyedByFileElementAndSite() throws Exception {
		JSONObject repository = ElementRepository.storeAvalibaleLocator();
		assertEquals(repository.getJSONObject("searchpage.xml_searchBox_common").getString("id"), "searchBox");
		assertEquals(repository.getJSONObject("searchpage.xml_status_common").getString("Ajstatement"), "return $('#status').text();");
		assertEquals(repository.getJSONObject("searchpage.xml_heading_example").getString("id"), "siteHeading");
	}

	@Test
	public void siteEntryWinsOverCommonUnlessBlankAndUnknownElementIsEmpty() throws Exception {
		ElementRepository.storeAvalibaleLocator();
		Map<String, String> own = Get_Element.getElementFromRepository("searchpage.xml", "heading", "example");
		assertEquals(own.get("id"), "siteHeading");
		Map<String, String> common = Get_Element.getElementFromRepository("searchpage.xml", "heading", "other");
		assertEquals(common.get("xpath"), "//h1");
		Map<String, String> blankOwn = Get_Element.getElementFromRepository("searchpage.xml", "aboutLink", "example");
		assertEquals(blankOwn.get("linktext"), "About this page");
		assertTrue(Get_Element.getElementFromRepository("searchpage.xml", "noSuchElement", "example").isEmpty());
	}
}
