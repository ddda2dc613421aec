package com.obveLor.Utilities;

import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

public class WriteJson {
	/**
	 * global access function to write json data to the file on the path mentioned
	 * @param jsonObject
	 * @param _filePath
	 * @throws AOException
	 */
	public static void write(JSONObject jsonObject,String _filePath) throws AOException
    {
        // Replaces any existing file at _filePath. The object is written as compact JSON
        // without indentation, and the file is closed even when writing fails.
        try (FileWriter jsonFileWriter = new FileWriter(_filePath))
        {
             jsonFileWriter.write(jsonObject.toString());
             jsonFileWriter.flush();
        }
        catch(IOException e)
        {
           throw new AOException(e);
        }
        catch(Exception e)
        {
            throw new AOException(e);
        }
    }
}
