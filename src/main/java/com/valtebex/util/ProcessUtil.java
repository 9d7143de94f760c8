package com.valtebex.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * This class has a static method that takes a string command,
 * runs it, and returns the STDOUT as a string.
 */

public class ProcessUtil
{
	/**
	 * This method takes a string command, runs it, and returns
	 * STDOUT as a string.
     */
    public static String pipeCommand(String command) throws Exception
    {
		// Running the string through /bin/sh -c lets the shell interpret pipes, redirects and
		// quoting.
		String [] commandArray = new String [] {"/bin/sh", "-c", command};
		BufferedReader br = null;
		StringBuffer retval = new StringBuffer();
		try 
		{
			Process process = Runtime.getRuntime().exec(commandArray);
			br = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String textLine = null;
			while ((textLine = br.readLine()) != null)
			{
				retval.append(textLine);
				// Every line, including an unterminated last one, gets "\n", so output "x" returns
				// "x\n".
				retval.append("\n");
			}
			br.close();
		} 
		finally 
		{
			if (br != null)
            {
				br.close();
            }
		}
		return retval.toString();
    }
}
