package app.common

class EmptyOpenInstallListener : e.k.a.c.a()
