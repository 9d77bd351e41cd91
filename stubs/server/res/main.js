// Game script listed by resource.json of the local stand-in server (stubs/server/LocalServer); the real game is not in this project.
