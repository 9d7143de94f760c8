package com.valtebex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Runs commands through pipeCommand and checks the STDOUT it returns.
 */
public class ProcessUtilTest
{
	@Test
	public void returnsStdoutLines() throws Exception
	{
		assertEquals("one\nthree\n", ProcessUtil.pipeCommand("echo one; echo two >&2; echo three"));
		assertEquals("", ProcessUtil.pipeCommand("true"));
	}
}
