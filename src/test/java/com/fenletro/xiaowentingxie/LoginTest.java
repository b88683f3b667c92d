package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class LoginTest extends ServerTest {
    @Test
    public void baseUrlPointsAtTheServer() {
        assertEquals(server.url(), app().getBaseUrl());
    }
}
